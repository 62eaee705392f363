/*
 * Stand-in for the Google Play services OnCompleteListener, written for this project: called when
 * a Task ends, whether it succeeded or failed.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
