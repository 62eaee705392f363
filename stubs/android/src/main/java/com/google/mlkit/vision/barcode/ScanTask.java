/*
 * Part of the ML Kit stand-in, written for this project: the Task that BarcodeScanner.process
 * returns, already complete. Each listener runs once on the main thread (Handler on the main
 * looper), in the order the listeners were added.
 */
package com.google.mlkit.vision.barcode;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

final class ScanTask<TResult> extends Task<TResult> {

    private final TResult result;
    private final Exception exception;

    ScanTask(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return post(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return post(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return post(() -> listener.onComplete(this));
    }

    private Task<TResult> post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
        return this;
    }
}
