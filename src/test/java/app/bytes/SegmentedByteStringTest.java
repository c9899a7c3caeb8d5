/*
 * Fills a Buffer with 20000 bytes of a repeated 33-byte text so that it spans three segments,
 * snapshots it as a SegmentedByteString, and checks that reads, encodings, case changes, equality,
 * hashing, range comparison and writing give the same result as a flat ByteString of the same
 * bytes. Util's range check and byte reversal are checked as well.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;

public class SegmentedByteStringTest {
    private static final int SIZE = 20000;
    /**
     * The first and last byte of each segment: 0 to 8191, 8192 to 16383, and 16384 to 19999.
     */
    private static final int[] BORDERS = {0, 8191, 8192, 16383, 16384, SIZE - 1};

    private static byte[] pattern() {
        byte[] text = "Hello, World! abc XYZ 0123456789\n".getBytes(Util.UTF_8);
        byte[] bytes = new byte[SIZE];
        for (int i = 0; i < SIZE; i++) {
            bytes[i] = text[i % text.length];
        }
        return bytes;
    }

    /** A buffer whose segments hold 8192, 8192 and 3616 bytes of {@link #pattern()}. */
    private static Buffer threeSegmentBuffer() {
        Buffer buffer = new Buffer().write(pattern());
        assertEquals(8192, buffer.head.limit);
        assertEquals(8192, buffer.head.next.limit);
        // 20000 minus two full segments of 8192 leaves 3616 bytes for the third segment.
        assertEquals(3616, buffer.head.next.next.limit);
        // The segments form a ring, so the third one's next is the head again.
        assertSame(buffer.head, buffer.head.next.next.next);
        return buffer;
    }

    @Test
    public void matchesFlatByteString() {
        byte[] bytes = pattern();
        // A clone, so changing bytes further down leaves this flat copy as it was.
        ByteString flat = new ByteString(bytes.clone());
        ByteString segmented = threeSegmentBuffer().snapshot();

        assertTrue(segmented instanceof SegmentedByteString);
        assertEquals(SIZE, segmented.size());
        assertArrayEquals(bytes, segmented.toByteArray());
        for (int pos : BORDERS) {
            assertEquals(bytes[pos], segmented.getByte(pos));
        }
        // Position 20000 is one past the end and throws instead of reading segment memory.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.getByte(SIZE));
        assertTrue(segmented.hex().startsWith("48656c6c6f2c20576f726c642120"));
        assertEquals(flat.hex(), segmented.hex());
        assertEquals(new String(bytes, Util.UTF_8), segmented.utf8());
        assertEquals(Base64.getEncoder().encodeToString(bytes), segmented.base64());
        // The range 8000 to 16500 crosses both segment borders, 8192 and 16384.
        assertEquals(flat.substring(8000, 16500), segmented.substring(8000, 16500));
        assertTrue(segmented.toAsciiLowercase().utf8().startsWith("hello, world! abc xyz 0123"));
        assertEquals(flat.toAsciiLowercase(), segmented.toAsciiLowercase());
        assertEquals(flat.toAsciiUppercase(), segmented.toAsciiUppercase());
        assertEquals(flat, segmented);
        assertEquals(segmented, flat);
        // The hash equals Arrays.hashCode over all 20000 bytes, even though they are spread across
        // segments.
        assertEquals(Arrays.hashCode(bytes), segmented.hashCode());
        assertEquals(flat.hashCode(), segmented.hashCode());
        assertEquals(flat.toString(), segmented.toString());
        assertEquals(flat, segmented.copy());

        // A snapshot ending inside the last segment, and one with a changed byte.
        assertEquals(flat.substring(0, 17000), threeSegmentBuffer().snapshot(17000));
        // Byte 16384 is the first byte of the third segment, so equals must notice a change right
        // after a border.
        bytes[16384] = '?';
        ByteString changed = new ByteString(bytes);
        assertNotEquals(changed, segmented);
        assertNotEquals(segmented, changed);
    }

    @Test
    public void rangeEqualsAcrossBorders() {
        byte[] bytes = pattern();
        ByteString flat = new ByteString(bytes.clone());
        ByteString segmented = threeSegmentBuffer().snapshot();

        assertTrue(segmented.rangeEquals(0, flat, 0, SIZE));
        // 8100 plus 8400 is 16500, so the compared range crosses both borders.
        assertTrue(segmented.rangeEquals(8100, flat, 8100, 8400));
        assertTrue(segmented.rangeEquals(8100, bytes, 8100, 8400));
        assertTrue(flat.rangeEquals(8100, segmented, 8100, 8400));
        // The pattern repeats every 33 bytes, so a shifted range matches too.
        assertTrue(segmented.rangeEquals(8150, bytes, 8150 - 33 * 10, 100));
        // A shift of one byte is not a multiple of 33, so some of the 100 pairs differ and the
        // result is false.
        assertFalse(segmented.rangeEquals(8150, bytes, 8151, 100));
        assertFalse(segmented.rangeEquals(8150, flat, 8151, 100));
        // Out-of-range input returns false rather than throwing: a negative offset here, then a
        // count of 10 that runs past the end of the snapshot at 19995, then past the end of the
        // array.
        assertFalse(segmented.rangeEquals(-1, bytes, 0, 10));
        assertFalse(segmented.rangeEquals(SIZE - 5, bytes, 0, 10));
        assertFalse(segmented.rangeEquals(0, bytes, SIZE - 5, 10));

        // 8192 is the first byte of the second segment, so any range that covers it now differs.
        bytes[8192] = '?';
        assertFalse(segmented.rangeEquals(8100, bytes, 8100, 8400));
        assertFalse(segmented.rangeEquals(8100, new ByteString(bytes), 8100, 8400));
        // 8100 plus 92 is 8192, so this range stops just before the changed byte and still
        // matches.
        assertTrue(segmented.rangeEquals(8100, bytes, 8100, 92));
    }

    @Test
    public void writeHandsBytesOnToBuffer() {
        ByteString segmented = threeSegmentBuffer().snapshot();
        Buffer target = new Buffer().write(new byte[] {1, 2, 3});

        // The snapshot's bytes are appended after the buffer's three existing bytes, giving 20003
        // bytes in total.
        segmented.write(target);

        assertEquals(SIZE + 3, target.size);
        byte[] expected = new byte[SIZE + 3];
        expected[0] = 1;
        expected[1] = 2;
        expected[2] = 3;
        System.arraycopy(pattern(), 0, expected, 3, SIZE);
        assertArrayEquals(expected, target.readByteArray());
    }

    @Test
    public void utilChecksRangesAndReversesBytes() {
        // Offset -1 and then 5 plus 6 against a size of 10 are rejected; ranges that end exactly
        // at the size are accepted.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Util.checkOffsetAndCount(10, -1, 2));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Util.checkOffsetAndCount(10, 5, 6));
        Util.checkOffsetAndCount(10, 5, 5);
        Util.checkOffsetAndCount(10, 0, 10);

        // The byte order is swapped: 0x1234 becomes 0x3412, and 0x12345678 becomes 0x78563412.
        assertEquals((short) 0x3412, Util.reverseBytes((short) 0x1234));
        assertEquals(0x78563412, Util.reverseBytes(0x12345678));
    }
}
