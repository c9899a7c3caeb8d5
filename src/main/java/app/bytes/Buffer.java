package app.bytes;

/** A queue of bytes held in a circular list of segments. */
public final class Buffer {
    /** The first segment; its {@code prev} is the last one. Null when the buffer is empty. */
    Segment head;
    /**
     * Total readable bytes across all segments. It is a long, so checkIntSize must pass before any
     * int-sized array is made.
     */
    long size;

    /** Appends {@code source}, filling segments of at most {@link Segment#SIZE} bytes. */
    public Buffer write(byte[] source) {
        int offset = 0;
        while (offset < source.length) {
            Segment tail = writableSegment();
            // Copies only what fits in the tail's free room. For example, 10000 bytes into an
            // empty buffer go 8192 into one segment and 1808 into the next.
            int toCopy = Math.min(source.length - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
        }
        // Added once, after the loop. An empty source leaves the buffer unchanged.
        size += source.length;
        return this;
    }

    /** Returns the last segment if it has room for more bytes, otherwise a new last segment. */
    private Segment writableSegment() {
        if (head == null) {
            head = new Segment();
            // A lone segment links to itself both ways, so the list is circular from the start.
            return head.next = head.prev = head;
        }
        Segment tail = head.prev;
        // A full segment, or one that does not own its array, takes no more bytes. The pushed
        // segment lands after it, so it becomes head.prev, the new tail.
        if (!tail.owner || tail.limit == Segment.SIZE) {
            tail = tail.push(new Segment());
        }
        return tail;
    }

    /** Returns the first {@code byteCount} bytes without removing them or copying them. */
    public ByteString snapshot(int byteCount) {
        // A zero count returns a plain empty string and builds no segmented view.
        if (byteCount == 0) return new ByteString(new byte[0]);
        return new SegmentedByteString(this, byteCount);
    }

    /** Returns all bytes of this buffer without removing them or copying them. */
    public ByteString snapshot() {
        checkIntSize();
        return snapshot((int) size);
    }

    /** Removes all bytes from this buffer and returns them. */
    public byte[] readByteArray() {
        checkIntSize();
        byte[] result = new byte[(int) size];
        int offset = 0;
        // Stops by byte count, not by coming back to head. With size 0 the body never runs and the
        // null head is never read.
        for (Segment s = head; offset < result.length; s = s.next) {
            System.arraycopy(s.data, s.pos, result, offset, s.limit - s.pos);
            offset += s.limit - s.pos;
        }
        // Dropping head releases every segment at once and leaves the buffer empty.
        head = null;
        size = 0;
        return result;
    }

    private void checkIntSize() {
        if (size > Integer.MAX_VALUE) {
            throw new IllegalStateException("size > Integer.MAX_VALUE: " + size);
        }
    }
}
