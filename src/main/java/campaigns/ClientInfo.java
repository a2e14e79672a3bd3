package campaigns;

import campaigndata.LiteMessage;

/**
 * Protobuf-lite message of the app installation that asks for campaigns:
 * {@code string app_id = 1; string installation_id = 2; string installation_token = 3;}
 * The static setters are the forms the callers use; for the builder's l() and b see LiteMessage.
 */
public final class ClientInfo extends LiteMessage<ClientInfo, ClientInfo.Builder> {
    private static final ClientInfo DEFAULT_INSTANCE = register(ClientInfo::new, Builder::new,
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208",
            "appId_", "installationId_", "installationToken_");

    private String appId_ = "";
    private String installationId_ = "";
    private String installationToken_ = "";

    private ClientInfo() {
    }

    public static void setAppId(ClientInfo info, String appId) {
        appId.getClass();
        info.appId_ = appId;
    }

    public static void setInstallationId(ClientInfo info, String installationId) {
        installationId.getClass();
        info.installationId_ = installationId;
    }

    public static void setInstallationToken(ClientInfo info, String installationToken) {
        installationToken.getClass();
        info.installationToken_ = installationToken;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.Builder<ClientInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
