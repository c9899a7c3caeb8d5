package app.bytes;

/** A piece of a buffer: one node of the buffer's circular, doubly linked list. */
final class Segment {
    /** The size of the array a fresh segment gets. */
    static final int SIZE = 8192;

    /**
     * Only the range pos to limit is readable. When shared is set, other holders reference this
     * same array.
     */
    final byte[] data;
    /** The next byte to read. */
    int pos;
    /** The first byte past the readable ones, where new bytes are written. */
    int limit;
    /** True if another segment or byte string references {@code data} too. */
    boolean shared;
    /** True if this segment may append bytes past {@code limit}. */
    boolean owner;
    /**
     * Never null while in a buffer's list. A single segment points to itself.
     */
    Segment next;
    Segment prev;

    Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
    }

    /**
     * Wraps an existing array as it is. The caller sets the window and both flags.
     */
    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /** Inserts {@code segment} after this one in the list and returns it. */
    Segment push(Segment segment) {
        // The new node's links are set before next is overwritten. next.prev must be updated while
        // next is still the old successor.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
