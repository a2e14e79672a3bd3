package errors;

import java.io.IOException;

/**
 * Static helpers merged into one holder: telling network failures apart, and the mode choice of
 * the 2D-barcode codeword encoder (modes 0 ASCII, 1 C40, 2 TEXT, 3 X12, 4 EDIFACT, 5 BASE256).
 */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    /**
     * True when the throwable, or one of its causes, is an I/O failure of the connection.
     */
    public static boolean isNetworkError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }

    /** Characters 128..255, which ASCII mode writes as two codewords. */
    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Picks the mode for the characters from start on by comparing, per mode, the codewords they
     * would take; the current mode starts without a latch cost. Returns the current mode when the
     * message is used up.
     */
    public static int lookAheadMode(String message, int start, int currentMode) {
        if (start >= message.length()) {
            return currentMode;
        }
        float[] cost = currentMode == 0
                ? new float[]{0f, 1f, 1f, 1f, 1f, 1.25f}
                : new float[]{1f, 2f, 2f, 2f, 2f, 2.25f};
        cost[currentMode] = 0f;
        int count = 0;
        for (int i = start; i < message.length(); i++) {
            char c = message.charAt(i);
            count++;
            boolean extended = isExtendedAscii(c);
            if (c >= '0' && c <= '9') {
                cost[0] += 0.5f;
            } else {
                cost[0] = (float) Math.ceil(cost[0]) + (extended ? 2f : 1f);
            }
            cost[1] += isC40(c) ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            cost[2] += isText(c) ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            cost[3] += isX12(c) ? 2f / 3 : extended ? 13f / 3 : 10f / 3;
            cost[4] += (c >= ' ' && c <= '^') ? 3f / 4 : extended ? 17f / 4 : 13f / 4;
            cost[5] += 1f;
            if (count >= 4) {
                int best = cheapest(cost);
                if (clearlyCheapest(cost, best)) {
                    return best;
                }
            }
        }
        return cheapest(cost);
    }

    /** The mode with the fewest whole codewords; the lower mode wins a tie. */
    private static int cheapest(float[] cost) {
        int best = 0;
        for (int mode = 1; mode < cost.length; mode++) {
            if (Math.ceil(cost[mode]) < Math.ceil(cost[best])) {
                best = mode;
            }
        }
        return best;
    }

    /** True when the mode needs at least one codeword less than every other mode. */
    private static boolean clearlyCheapest(float[] cost, int mode) {
        for (int other = 0; other < cost.length; other++) {
            if (other != mode && Math.ceil(cost[mode]) + 1 > Math.ceil(cost[other])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isC40(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isText(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    private static boolean isX12(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /** Debug log line with format arguments. */
    public static void log(String message, Object... args) {
        app.log.Logger2.forest.debug(message, args);
    }

}
