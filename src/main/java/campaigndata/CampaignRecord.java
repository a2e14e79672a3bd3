package campaigndata;

import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of one shown in-app message campaign:
 * {@code string campaign_id = 1; int64 impression_timestamp_millis = 2;}
 * The static setters are the forms the callers use; for the builder's l() and b see LiteMessage.
 */
public final class CampaignRecord extends LiteMessage<CampaignRecord, CampaignRecord.Builder> {
    private static final CampaignRecord DEFAULT_INSTANCE = register(CampaignRecord::new, Builder::new,
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", "campaignId_", "impressionTimestampMillis_");

    private String campaignId_ = "";
    private long impressionTimestampMillis_;

    private CampaignRecord() {
    }

    public String getCampaignId() {
        return campaignId_;
    }

    public long getImpressionTimestampMillis() {
        return impressionTimestampMillis_;
    }

    public static void setCampaignId(CampaignRecord record, String campaignId) {
        campaignId.getClass();
        record.campaignId_ = campaignId;
    }

    public static void setImpressionTimestampMillis(CampaignRecord record, long timestamp) {
        record.impressionTimestampMillis_ = timestamp;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CampaignRecord prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CampaignRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CampaignRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends LiteMessage.Builder<CampaignRecord, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
