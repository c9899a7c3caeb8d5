package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * to execute tasks on specific threads
 */

public final class AppExecutors {

    /**
     * Written once by Companion.getInstance; the null check there reads this field outside the
     * lock.
     */
    public static AppExecutors instance;
    public static final Companion companion = new Companion(null);

    public final Executor diskIO;
    public final Executor multiThreadIO;
    public final Executor mainThread;

    /**
     * Each executor is required; a null argument ends in Intrinsics.checkParameterIsNotNull and a
     * thrown exception, so no field is ever left null.
     */
    public AppExecutors(Executor diskIO, Executor multiThreadIO, Executor mainThread) {
        if (diskIO == null) {
            Intrinsics.checkParameterIsNotNull(null, "diskIO");
            throw null;
        }
        if (multiThreadIO == null) {
            Intrinsics.checkParameterIsNotNull(null, "multiThreadIO");
            throw null;
        }
        if (mainThread == null) {
            Intrinsics.checkParameterIsNotNull(null, "mainThread");
            throw null;
        }
        this.diskIO = diskIO;
        this.multiThreadIO = multiThreadIO;
        this.mainThread = mainThread;
    }

    public final Executor getMultiThreadIO() {
        return multiThreadIO;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Provide singleton instance to use across the app
         */
        public final AppExecutors getInstance() {

            // The null check is repeated inside the lock, so only one set of executors is built.
            if (instance == null) {
                synchronized (this) {
                    if (instance != null) {
                        return instance;
                    }
                    // create the executors
                    ExecutorService diskIO = Executors.newSingleThreadExecutor();
                    // Thirty threads are shared by every caller of multiThreadIO; no shown code
                    // shuts this pool or diskIO down.
                    ExecutorService multiThreadIO = Executors.newFixedThreadPool(30);

                    instance = new AppExecutors(diskIO, multiThreadIO, new MainThreadExecutor());
                }
            }
            return instance;
        }

        public static final class MainThreadExecutor implements Executor {

            /**
             * Bound to the main looper, so posted commands run on the UI thread whichever thread
             * calls execute.
             */
            public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                if (command == null) {
                    Intrinsics.checkParameterIsNotNull(null, "command");
                    throw null;
                }
                mainThreadHandler.post(command);
            }
        }

    }
}
