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

}
