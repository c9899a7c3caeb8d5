// Stand-in for the Play Core library (not served here): failure callback of a task.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
