// Stand-in for the Play Core library (not served here): no store, so no update is available unless a test sets one.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Availability, status and listeners are static, so every manager from the factory shares them
 * until reset is called, and nothing ever talks to the store.
 */
public class StandInAppUpdateManager implements AppUpdateManager {
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;
    private static int availableVersionCode = 0;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public static synchronized void setUpdate(int availability, int status, int versionCode) {
        updateAvailability = availability;
        installStatus = status;
        availableVersionCode = versionCode;
    }

    /** Back to "no update"; also forgets the registered listeners. */
    public static synchronized void reset() {
        setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN, 0);
        listeners.clear();
    }

    public static void notifyListeners(int status) {
        List<InstallStateUpdatedListener> current;
        synchronized (StandInAppUpdateManager.class) {
            installStatus = status;
            current = new ArrayList<>(listeners);
        }
        InstallState state = new InstallState(status);
        for (InstallStateUpdatedListener listener : current) {
            listener.onStateUpdate(state);
        }
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        AppUpdateInfo info;
        synchronized (StandInAppUpdateManager.class) {
            info = new AppUpdateInfo(updateAvailability, availableVersionCode, installStatus);
        }
        return Tasks.forResult(info);
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        synchronized (StandInAppUpdateManager.class) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        synchronized (StandInAppUpdateManager.class) {
            listeners.remove(listener);
        }
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
            int requestCode) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        // No store screen opens: listeners hear DOWNLOADING and then DOWNLOADED at once, on the
        // caller's thread.
        notifyListeners(InstallStatus.DOWNLOADING);
        notifyListeners(InstallStatus.DOWNLOADED);
        return true;
    }

    @Override
    public Task<Void> completeUpdate() {
        // Listeners hear INSTALLED, but the app is not restarted, unlike Play Core.
        notifyListeners(InstallStatus.INSTALLED);
        return Tasks.forResult(null);
    }
}
