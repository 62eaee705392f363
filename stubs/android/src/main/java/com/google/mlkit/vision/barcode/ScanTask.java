/*
 * Part of the ML Kit stand-in, written for this project: the Task that BarcodeScanner.process
 * returns. It is completed once from the decoding thread; each listener then runs once on the main
 * thread (Handler on the main looper), in the order the listeners were added.
 */
package com.google.mlkit.vision.barcode;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

final class ScanTask<TResult> extends Task<TResult> {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private TResult result;
    private Exception exception;

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenDone(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenDone(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenDone(() -> listener.onComplete(this));
    }

    synchronized void setResult(TResult result) {
        this.result = result;
        finish();
    }

    synchronized void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private synchronized Task<TResult> whenDone(Runnable call) {
        if (done) {
            post(call);
        } else {
            waiting.add(call);
        }
        return this;
    }

    private void finish() {
        done = true;
        for (Runnable call : waiting) {
            post(call);
        }
        waiting.clear();
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
