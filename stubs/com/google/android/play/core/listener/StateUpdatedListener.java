// Stand-in for the Play Core library (not served here): receives state changes.
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
