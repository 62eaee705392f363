/*
 * Stand-in for the Google Play services OnFailureListener, written for this project: gets a Task's
 * exception when the task fails.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
