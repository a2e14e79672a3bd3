package encoding;

/**
 * The state of one message being encoded into codewords: the message, the position of the next
 * character, the codewords written so far and the mode to switch to (-1: stay).
 */
public final class EncodingState {
    public final String message;
    public int position;
    public int newEncoding = -1;
    public final StringBuilder codewords = new StringBuilder();

    public EncodingState(String message) {
        this.message = message;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
