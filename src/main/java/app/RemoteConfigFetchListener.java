package app;

import a.f.a.b.m.c;
import a.f.a.b.m.h;

import android.util.Log;

import q.o.c.i;

/**
 * Logs the outcome of a remote config fetch and activate task; it only logs and changes no state.
 */
public final class RemoteConfigFetchListener<TResult> implements c<Boolean> {

    public final RemoteConfigHelper remoteConfig;
    public RemoteConfigFetchListener(RemoteConfigHelper remoteConfigHelper) { this.remoteConfig = remoteConfigHelper; }

    @Override
    public final void a(h<Boolean> task) {
        if (task == null) {
            i.a("task");
            throw null;
        }
        // On success the Boolean result is logged as is; the failure path logs a fixed message
        // without the cause.
        if (task.d()) {
            Boolean activated = task.b();
            StringBuilder sb = new StringBuilder();
            sb.append("Fetch and activate succeeded: ");
            sb.append(activated);
            Log.d(remoteConfig.TAG, sb.toString());
            return;
        }
        Log.d(remoteConfig.TAG, "Something went wrong with fetching the data.");
    }
}
