/*
 * Static helpers for the byte classes: range checks, byte-order reversal, array range comparison
 * and rethrowing a checked exception without declaring it.
 */
package app.bytes;

import java.nio.charset.Charset;

public final class Util {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative when either one is, and size - offset < byteCount
        // avoids the overflow that offset + byteCount could cause.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    public static short reverseBytes(short s) {
        int i = s & 0xffff;
        // 0x1234 becomes 0x3412.
        int reversed = (i & 0xff00) >>> 8
                | (i & 0x00ff) << 8;
        return (short) reversed;
    }

    public static int reverseBytes(int i) {
        // 0x11223344 becomes 0x44332211; the unsigned shift keeps the top byte's sign bit from
        // spreading.
        return (i & 0xff000000) >>> 24
                | (i & 0x00ff0000) >>> 8
                | (i & 0x0000ff00) << 8
                | (i & 0x000000ff) << 24;
    }

    public static boolean arrayRangeEquals(
            byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // No bounds checks here; callers must validate both ranges first.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    /** Throws {@code t}, even if it is a checked exception. */
    public static void sneakyRethrow(Throwable t) {
        // T is bound to RuntimeException, so javac requires no throws clause, while the erased
        // cast leaves t thrown unchanged at runtime.
        Util2.<RuntimeException>sneakyThrow2(t);
    }

    private static final class Util2 {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
            throw (T) t;
        }
    }
}
