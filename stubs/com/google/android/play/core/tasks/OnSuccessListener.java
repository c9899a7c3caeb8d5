// Stand-in for the Play Core library (not served here): success callback of a task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
