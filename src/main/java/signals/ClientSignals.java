package signals;

import campaigndata.LiteMessage;

/**
 * Protobuf-lite message of what a campaign fetch tells about the device:
 * {@code string app_version = 1; string platform_version = 2; string language_code = 3;
 * string time_zone = 4;}
 * The static setters are the forms the callers use; for the builder's l() and b see LiteMessage.
 */
public final class ClientSignals extends LiteMessage<ClientSignals, ClientSignals.Builder> {
    private static final ClientSignals DEFAULT_INSTANCE = register(ClientSignals::new, Builder::new,
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
            "appVersion_", "platformVersion_", "languageCode_", "timeZone_");

    private String appVersion_ = "";
    private String platformVersion_ = "";
    private String languageCode_ = "";
    private String timeZone_ = "";

    private ClientSignals() {
    }

    public static void setAppVersion(ClientSignals signals, String appVersion) {
        appVersion.getClass();
        signals.appVersion_ = appVersion;
    }

    public static void setPlatformVersion(ClientSignals signals, String platformVersion) {
        platformVersion.getClass();
        signals.platformVersion_ = platformVersion;
    }

    public static void setLanguageCode(ClientSignals signals, String languageCode) {
        languageCode.getClass();
        signals.languageCode_ = languageCode;
    }

    public static void setTimeZone(ClientSignals signals, String timeZone) {
        timeZone.getClass();
        signals.timeZone_ = timeZone;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientSignals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.Builder<ClientSignals, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
