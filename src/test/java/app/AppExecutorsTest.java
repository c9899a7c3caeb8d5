/*
 * Checks that AppExecutors hands out one shared instance, and that a command passed to mainThread
 * from a diskIO thread is queued on the main looper rather than run at once on the calling thread.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanletor.materialcolor.AppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AppExecutorsTest extends AppTest {

    @Test
    public void oneSetWhoseMainThreadRunsOnMainLooper() throws Exception {
        AppExecutors executors = AppExecutors.companion.getInstance();
        assertSame(executors, AppExecutors.companion.getInstance());

        // Posted from a disk thread, the command still runs on the main looper's thread.
        List<Thread> threads = new ArrayList<>();
        CountDownLatch posted = new CountDownLatch(1);
        executors.diskIO.execute(() -> {
            threads.add(Thread.currentThread());
            executors.mainThread.execute(() -> threads.add(Thread.currentThread()));
            posted.countDown();
        });
        // The latch also makes the disk thread's add to the plain list visible here once await
        // returns true.
        assertTrue(posted.await(5, TimeUnit.SECONDS));
        // Only the disk thread is recorded so far, because Robolectric holds the posted command
        // until the main looper is idled.
        assertEquals(1, threads.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, threads.size());
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
