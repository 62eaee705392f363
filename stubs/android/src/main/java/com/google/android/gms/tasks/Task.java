/*
 * Stand-in for the Google Play services Task, written for this project (the ML Kit stand-in
 * returns one). A result: its listeners are called once on the main thread, in the order they
 * were added.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
