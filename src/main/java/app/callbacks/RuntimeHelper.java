package app.callbacks;

/** Whether in-app messages may be shown: suppressed while the app asks for quiet. */
public final class RuntimeHelper {
    public boolean suppressed;

    public boolean areMessagesSuppressed() {
        return suppressed;
    }
}
