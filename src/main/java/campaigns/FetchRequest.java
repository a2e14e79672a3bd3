package campaigns;

import com.google.protobuf.Internal;

import campaigndata.CampaignRecord;
import campaigndata.LiteMessage;
import signals.ClientSignals;

/**
 * Protobuf-lite message of a campaign fetch:
 * {@code string project_number = 1; repeated CampaignRecord impressions = 2;
 * ClientSignals client_signals = 3; ClientInfo client_info = 4;}
 * The impressions are the campaigns already shown. The static setters are the forms the callers
 * use; for the builder's l() and b see LiteMessage.
 */
public final class FetchRequest extends LiteMessage<FetchRequest, FetchRequest.Builder> {
    private static final FetchRequest DEFAULT_INSTANCE = register(FetchRequest::new, Builder::new,
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u001b\u0003\t\u0004\t",
            "projectNumber_", "impressions_", CampaignRecord.class, "clientSignals_", "clientInfo_");

    private String projectNumber_ = "";
    private Internal.ProtobufList<CampaignRecord> impressions_ = emptyProtobufList();
    private ClientSignals clientSignals_;
    private ClientInfo clientInfo_;

    private FetchRequest() {
    }

    public static void setProjectNumber(FetchRequest request, String projectNumber) {
        projectNumber.getClass();
        request.projectNumber_ = projectNumber;
    }

    /** Replaces the impressions with the given ones. */
    public static void setImpressions(FetchRequest request, Iterable<? extends CampaignRecord> impressions) {
        Internal.ProtobufList<CampaignRecord> list = mutableCopy(emptyProtobufList());
        for (CampaignRecord impression : impressions) {
            impression.getClass();
            list.add(impression);
        }
        request.impressions_ = list;
    }

    public static void setClientSignals(FetchRequest request, ClientSignals clientSignals) {
        clientSignals.getClass();
        request.clientSignals_ = clientSignals;
    }

    public static void setClientInfo(FetchRequest request, ClientInfo clientInfo) {
        clientInfo.getClass();
        request.clientInfo_ = clientInfo;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FetchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.Builder<FetchRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
