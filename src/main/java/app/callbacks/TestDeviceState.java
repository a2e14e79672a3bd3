package app.callbacks;

/**
 * Whether this device is a test device for in-app messages, and whether the app was freshly
 * installed (then the first foreground fetches from the service).
 */
public final class TestDeviceState {
    public boolean testDevice;
    public boolean freshInstall;
}
