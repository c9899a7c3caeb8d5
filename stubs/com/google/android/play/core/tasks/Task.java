// Stand-in for the Play Core library (not served here): the result of an operation, finished now or later.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners run on the thread that adds them or completes the task, unlike Play Core, which calls
 * them on the main thread.
 */
public class Task<ResultT> {
    private boolean complete;
    private ResultT result;
    private Exception exception;
    private final List<OnSuccessListener<? super ResultT>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    Task() {
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    void complete(ResultT result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        if (exception == null) {
            for (OnSuccessListener<? super ResultT> listener : new ArrayList<>(successListeners)) {
                listener.onSuccess(result);
            }
        } else {
            for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
                listener.onFailure(exception);
            }
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
