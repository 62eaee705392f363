/*
 * Stand-in for the Google Play services OnSuccessListener, written for this project: gets a Task's
 * result when the task succeeds.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
