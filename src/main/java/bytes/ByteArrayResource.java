/*
 * Wraps a byte array as a loaded resource; get() returns that same array.
 */
package bytes;

import resources.LoadedResource;

/**
 * A resource holding raw bytes.
 */
public final class ByteArrayResource implements LoadedResource {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = data;
    }

    @Override
    public Object get() {
        return data;
    }
}
