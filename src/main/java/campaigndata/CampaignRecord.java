package campaigndata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf-lite message of one shown in-app message campaign:
 * {@code string campaign_id = 1; int64 impression_timestamp_millis = 2;}
 * The static setters and the builder's l()/b/j() are the forms the callers use: l() makes the
 * builder's message writable, b is that message, j() builds it.
 */
public final class CampaignRecord extends GeneratedMessageLite<CampaignRecord, CampaignRecord.Builder> {
    private static final CampaignRecord DEFAULT_INSTANCE;
    private static volatile Parser<CampaignRecord> PARSER;

    static {
        CampaignRecord defaultInstance = new CampaignRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CampaignRecord.class, defaultInstance);
    }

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

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignRecord, Builder> {
        public CampaignRecord b;

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public void l() {
            copyOnWrite();
            b = instance;
        }

        public CampaignRecord j() {
            return build();
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"campaignId_", "impressionTimestampMillis_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CampaignRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
