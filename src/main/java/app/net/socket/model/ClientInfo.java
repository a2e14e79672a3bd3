/*
 * Holds the app id, app version and device id that identify the measured client, with a Builder
 * that gathers the three values one setter at a time and passes them to the constructor in build.
 */
package app.net.socket.model;

/**
 * Who is measured: the app and the device, sent with the collector events that carry client info.
 */
public final class ClientInfo {
    public final String appId;
    public final String appVersion;
    public final String deviceId;

    public ClientInfo(String appId, String appVersion, String deviceId) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
    }

    /**
     * Each setter returns the builder so calls chain; a value never set stays null in the built
     * ClientInfo.
     */
    public static final class Builder {
        public String appId;
        public String appVersion;
        public String deviceId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(appId, appVersion, deviceId);
        }
    }
}
