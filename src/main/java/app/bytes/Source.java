package app.bytes;

import java.io.Closeable;

/** Supplies a stream of bytes. */
public interface Source extends Closeable {
    /**
     * Removes up to {@code byteCount} bytes from this and appends them to {@code sink}.
     * Returns the number of bytes read.
     */
    long read(Buffer sink, long byteCount);

    /** Returns the timeout for this source. */
    Timeout timeout();

    /** Releases the resources held by this source. */
    @Override void close();
}
