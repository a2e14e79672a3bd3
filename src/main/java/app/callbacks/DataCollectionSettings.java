package app.callbacks;

/** Whether the in-app messaging parts may collect data and fetch campaigns automatically. */
public final class DataCollectionSettings {
    public boolean enabled;

    public DataCollectionSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
