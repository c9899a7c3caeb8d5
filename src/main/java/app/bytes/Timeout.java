package app.bytes;

import java.util.concurrent.TimeUnit;

/** How long a sink or source may wait, and an optional point in time by which it must finish. */
public class Timeout {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    /** Sets the longest wait for one operation; zero means no limit. */
    public Timeout timeout(long timeout, TimeUnit unit) {
        // Only negative values are rejected. Zero is allowed and means no limit.
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
        // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing.
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    /** Returns the longest wait for one operation in nanoseconds; zero means no limit. */
    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    /** Returns the deadline as a {@link System#nanoTime()} value. */
    public long deadlineNanoTime() {
        // Callers should test hasDeadline() first, because reading a deadline that is not set
        // throws.
        if (!hasDeadline) throw new IllegalStateException("No deadline");
        return deadlineNanoTime;
    }

    /** Sets the deadline to the {@link System#nanoTime()} value {@code deadlineNanoTime}. */
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        // Any value is accepted, including one already past. It is only meaningful against
        // System.nanoTime() in the same process.
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }
}
