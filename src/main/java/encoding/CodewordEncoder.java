package encoding;

/**
 * Encodes the next part of a message into 2D-barcode codewords.
 */
public interface CodewordEncoder {
    void encode(EncodingState state);
}
