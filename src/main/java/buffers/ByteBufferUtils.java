package buffers;

/**
 * Helpers for reading ByteBuffers.
 */
public final class ByteBufferUtils {
    /** Size of the chunks a buffer is copied in. */
    public static final int BUFFER_SIZE = 16384;

    private ByteBufferUtils() {
    }

    /**
     * The backing array of a buffer with the part of it that holds the content.
     */
    public static final class ArrayView {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayView(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
