/*
 * Completion callback for a Boolean task that only logs the outcome under the helper's TAG: the
 * task's result on success, a fixed message on failure.
 */
package app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    public final RemoteConfigHelper remoteConfig;
    public RemoteConfigFetchListener(RemoteConfigHelper remoteConfigHelper) { this.remoteConfig = remoteConfigHelper; }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        }
        if (task.isSuccessful()) {
            // The Boolean is appended as it is, so a null result logs as "null".
            Boolean activated = task.getResult();
            StringBuilder sb = new StringBuilder();
            sb.append("Fetch and activate succeeded: ");
            sb.append(activated);
            Log.d(remoteConfig.TAG, sb.toString());
            return;
        }
        // The failure's exception is not read or logged.
        Log.d(remoteConfig.TAG, "Something went wrong with fetching the data.");
    }
}
