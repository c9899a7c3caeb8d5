package app.bytes;

import java.util.Arrays;
import java.util.Base64;

/** An immutable sequence of bytes. */
public class ByteString {
    /**
     * Lowercase digits, so hex() never emits A-F.
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /** The bytes of this string; never modified. Null in SegmentedByteString. */
    final byte[] data;
    /** Cached hash code; zero until computed. */
    transient int hashCode;

    /** Wraps {@code data} without copying it. */
    ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        // Decodes the whole array on every call. The result is not cached.
        return new String(data, Util.UTF_8);
    }

    /** Returns the bytes as standard Base64 with padding. */
    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Returns the bytes as lowercase hexadecimal. */
    public String hex() {
        char[] result = new char[data.length * 2];
        int c = 0;
        for (byte b : data) {
            // The mask undoes sign extension. For example, byte 0xAB (-85) >> 4 is -6, & 0xf gives
            // 10, so the output is "ab".
            result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[c++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    /** Returns a copy with the ASCII letters A-Z turned into a-z. */
    public ByteString toAsciiLowercase() {
        byte[] result = data.clone();
        for (int i = 0; i < result.length; i++) {
            // Adds 32, the distance from 'A' to 'a'. Other bytes, including negative non-ASCII
            // ones, are left as they are.
            if (result[i] >= 'A' && result[i] <= 'Z') result[i] += 'a' - 'A';
        }
        return new ByteString(result);
    }

    /** Returns a copy with the ASCII letters a-z turned into A-Z. */
    public ByteString toAsciiUppercase() {
        byte[] result = data.clone();
        for (int i = 0; i < result.length; i++) {
            if (result[i] >= 'a' && result[i] <= 'z') result[i] -= 'a' - 'A';
        }
        return new ByteString(result);
    }

    /** Returns the bytes from {@code beginIndex} (inclusive) to {@code endIndex} (exclusive). */
    public ByteString substring(int beginIndex, int endIndex) {
        // Allows beginIndex == endIndex, which gives an empty string. The check also stops
        // copyOfRange from zero-padding past the end.
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
            throw new IllegalArgumentException(String.format(
                    "size=%s beginIndex=%s endIndex=%s", data.length, beginIndex, endIndex));
        }
        // The full range returns this instance rather than a copy, which relies on data never
        // being modified.
        if (beginIndex == 0 && endIndex == data.length) return this;
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    /** Returns a copy of the bytes. */
    public byte[] toByteArray() {
        return data.clone();
    }

    /** Appends the bytes to {@code buffer}. */
    public void write(Buffer buffer) {
        buffer.write(data);
    }

    /**
     * Returns true if {@code byteCount} bytes of this at {@code offset} equal those of
     * {@code other} at {@code otherOffset}.
     */
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Swaps the roles so that other's array overload does the comparison. A subclass can
        // override that overload.
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    /**
     * Returns true if {@code byteCount} bytes of this at {@code offset} equal those of
     * {@code other} at {@code otherOffset}.
     */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range offsets give false rather than an exception. Writing offset <= length -
        // byteCount keeps offset + byteCount from overflowing.
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        // Compares through o's own rangeEquals, so an instance of another subclass holding the
        // same bytes counts as equal.
        return o == this || o instanceof ByteString && ((ByteString) o).size() == data.length
                && ((ByteString) o).rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A hash that truly is zero gets recomputed on each call. Threads racing here all store
        // the same value.
        return result != 0 ? result : (hashCode = Arrays.hashCode(data));
    }

    @Override
    public String toString() {
        // Includes the hex of every byte, so the string grows with size.
        return "[size=" + data.length + " hex=" + hex() + "]";
    }

    /** Returns an independent ByteString holding the same bytes. */
    public ByteString copy() {
        return new ByteString(data.clone());
    }
}
