package toast;

/**
 * How long an in-app toast stays on screen.
 */
public enum ToastDuration {
    SHORT(2000L),
    LONG(3500L);

    private final long millis;

    ToastDuration(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }

    /** Same as getMillis, under the name the toast holder uses. */
    public long toMillis() {
        return millis;
    }
}
