/*
 * Wraps a byte array so it can serve as a key. It copies the input, compares and hashes by
 * content, orders by length and then byte by byte, and prints as hex.
 */
package auth;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] source) {
        // Copying keeps later changes to the caller's array from altering this key's hash or
        // order; a null source throws.
        this.bytes = Arrays.copyOf(source, source.length);
    }

    @Override
    public final int compareTo(Object other) {
        ByteArrayKey byteArrayKey = (ByteArrayKey) other;
        // A shorter array always sorts first, e.g. lengths 2 and 3 give -1. Equal lengths compare
        // signed bytes, so {0x7F} against {0x80} gives 127 - (-128) = 255 and 0x80 sorts first.
        if (this.bytes.length == byteArrayKey.bytes.length) {
            int i = 0;
            while (true) {
                byte[] ownBytes = this.bytes;
                if (i < ownBytes.length) {
                    byte b = ownBytes[i];
                    byte b2 = byteArrayKey.bytes[i];
                    if (b == b2) {
                        i++;
                    } else {
                        return b - b2;
                    }
                } else {
                    return 0;
                }
            }
        } else {
            return this.bytes.length - byteArrayKey.bytes.length;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteArrayKey)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return Hex.encode(this.bytes);
    }
}
