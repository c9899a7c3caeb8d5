/*
 * Presents bytes held in a buffer's segments as one immutable ByteString without copying them. The
 * constructor records each segment's backing array and builds a directory of where each segment's
 * bytes end and begin. segment maps a byte index to its array by binary search, and getByte,
 * rangeEquals, toByteArray, write and hashCode walk the arrays segment by segment through that
 * directory. The text and transform operations first flatten everything into a contiguous
 * ByteString with toByteString and delegate to it. The constructor flags every referenced buffer
 * segment as shared, since this object keeps reading those arrays afterward.
 */
package app.bytes;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    /**
     * Backing arrays of the buffer segments, in buffer order; the bytes are read from these
     * arrays, not from a private copy.
     */
    public final transient byte[][] segments;
    /**
     * Two halves of segments.length entries each: the first holds each segment's cumulative end
     * offset within this string, the second the index in that segment's array where its bytes
     * begin. With a 3-byte segment starting at array index 10 and a 5-byte one starting at 0, it
     * is [3, 8, 10, 0].
     */
    public final transient int[] directory;

    public SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);

        // Throws ArrayIndexOutOfBoundsException unless byteCount lies between 0 and the buffer's
        // size.
        Util.checkOffsetAndCount(buffer.size, 0, byteCount);

        // Walk through the buffer to count how many segments we'll need.
        int offset = 0;
        int segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            // An empty segment would add an end offset equal to the previous one, so it is
            // rejected here.
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }
            offset += s.limit - s.pos;
            segmentCount++;
        }

        // Walk through the buffer again to assign segments and build the directory.
        segments = new byte[segmentCount][];
        directory = new int[segmentCount * 2];
        offset = 0;
        int segmentIndex = 0;
        for (Segment s = buffer.head; offset < byteCount; segmentIndex++) {
            segments[segmentIndex] = s.data;
            offset += s.limit - s.pos;
            // The last segment may hold more bytes than requested; clamping makes the final end
            // offset equal byteCount, which size() and getByte rely on.
            if (offset > byteCount) {
                offset = byteCount;
            }
            directory[segmentIndex] = offset;
            directory[segments.length + segmentIndex] = s.pos;
            // This object now references the segment's array, so the segment is flagged shared.
            s.shared = true;
            s = s.next;
        }
    }

    /** Returns the index of the segment that contains the {@code pos}th byte. */
    public final int segment(int pos) {
        // Searching for pos + 1 among the end offsets finds the first segment whose end exceeds
        // pos. With ends [3, 8], pos 2 finds 3 at index 0; pos 3 searches for 4, misses, and
        // binarySearch returns -2, whose complement gives segment 1.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    /**
     * Each of these delegating methods first copies every byte into a new contiguous ByteString,
     * so each call costs a full copy.
     */
    @Override
    public String utf8() {
        return toByteString().utf8();
    }

    @Override
    public String base64() {
        return toByteString().base64();
    }

    @Override
    public String hex() {
        return toByteString().hex();
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override
    public ByteString toAsciiUppercase() {
        return toByteString().toAsciiUppercase();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public byte getByte(int pos) {
        Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
        int segment = segment(pos);
        // Start offset of the segment within this string; segment 0 starts at 0.
        int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
        int[] directory = this.directory;
        byte[][] segments = this.segments;
        // With directory [3, 8, 10, 0], pos 4 falls in segment 1, which starts at offset 3 and
        // whose bytes begin at array index 0, so this reads segments[1][1].
        return segments[segment][pos - segmentOffset + directory[segments.length + segment]];
    }

    @Override
    public int size() {
        return directory[segments.length - 1];
    }

    @Override public byte[] toByteArray() {
        int[] directory = this.directory;
        byte[][] segments = this.segments;
        byte[] result = new byte[directory[segments.length - 1]];
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            int pos = directory[segmentCount + s];
            int limit = directory[s];
            // Each segment contributes its end offset minus the previous end offset, copied from
            // its own start index.
            System.arraycopy(segments[s], pos, result, segmentOffset, limit - segmentOffset);
            segmentOffset = limit;
        }
        return result;
    }

    @Override
    public void write(Buffer buffer) {
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            int pos = directory[segmentCount + s];
            int limit = directory[s];

            // The new segments reference the same arrays and are marked shared and not owned, so
            // the buffer receives the bytes without a copy.
            Segment segment = new Segment(segments[s], pos, pos + limit - segmentOffset,
                    true /* shared */, false /* owner */);
            // An empty buffer gets a one-element circular list that points at itself; otherwise
            // push is called on head.prev, the current tail.
            if (buffer.head == null) {
                buffer.head = segment.next = segment.prev = segment;
            } else {
                buffer.head.prev.push(segment);
            }

            segmentOffset = limit;
        }

        // After the loop, segmentOffset equals the total byte count.
        buffer.size += segmentOffset;
    }

    @Override
    public boolean rangeEquals(
            int offset, ByteString other, int otherOffset, int byteCount) {
        // Out-of-range requests return false rather than throw; the other side's range is left to
        // other.rangeEquals.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }

        for (int s = segment(offset); byteCount > 0; s++) {
            int segmentOffset = (s == 0) ? 0 : directory[s - 1];
            int stripOffset = offset - segmentOffset + directory[segments.length + s];
            // The segmentOffset terms cancel, so this is the number of bytes left in segment s
            // from offset, capped at what still has to be compared.
            int segmentLimit = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);

            if (!other.rangeEquals(otherOffset, segments[s], stripOffset, segmentLimit)) {
                return false;
            }

            offset += segmentLimit;
            otherOffset += segmentLimit;
            byteCount -= segmentLimit;
        }

        return true;
    }

    @Override
    public boolean rangeEquals(
            int offset, byte[] other, int otherOffset, int byteCount) {
        // Unlike the ByteString overload, this also checks the array's range, because
        // arrayRangeEquals does no bounds checks.
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        for (int s = segment(offset); byteCount > 0; s++) {
            int segmentOffset = (s == 0) ? 0 : directory[s - 1];
            int stripOffset = offset - segmentOffset + directory[segments.length + s];
            int segmentLimit = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);

            if (!Util.arrayRangeEquals(segments[s], stripOffset, other, otherOffset, segmentLimit)) {
                return false;
            }

            offset += segmentLimit;
            otherOffset += segmentLimit;
            byteCount -= segmentLimit;
        }

        return true;
    }

    @Override public boolean equals(Object o) {
        // Comparing sizes first means the range comparison covers the whole of both strings.
        return o == this || o instanceof ByteString && ((ByteString) o).size() == size()
                && rangeEquals(0, (ByteString) o, 0, size());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks a hash not yet computed, so a string whose hash really is 0 recomputes it on
        // every call.
        if (result != 0) return result;

        result = 1;
        for (int s = 0, segmentCount = segments.length, pos = 0; s < segmentCount; s++) {
            byte[] segment = segments[s];
            int segmentOffset = directory[segmentCount + s];
            int segmentSize = directory[s] - pos;
            int limit = segmentOffset + segmentSize;
            for (int i = segmentOffset; i < limit; i++) {
                // Starts from 1 and folds in every byte in order with factor 31, so equal content
                // gives an equal hash however the bytes are split across segments.
                result = result * 31 + segment[i];
            }
            pos += segmentSize;
        }
        return hashCode = result;
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }

    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override
    public ByteString copy() {
        return toByteString().copy();
    }
}
