package campaigndata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf-lite message of the in-app message campaigns already shown:
 * {@code repeated CampaignRecord records = 1;}
 * The static setters and the builder's l()/b/j() are the forms the callers use: l() makes the
 * builder's message writable, b is that message, j() builds it.
 */
public final class CampaignRecordList extends GeneratedMessageLite<CampaignRecordList, CampaignRecordList.Builder> {
    private static final CampaignRecordList DEFAULT_INSTANCE;
    private static volatile Parser<CampaignRecordList> PARSER;

    static {
        CampaignRecordList defaultInstance = new CampaignRecordList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CampaignRecordList.class, defaultInstance);
    }

    private Internal.ProtobufList<CampaignRecord> records_ = emptyProtobufList();

    private CampaignRecordList() {
    }

    public List<CampaignRecord> getRecordsList() {
        return Collections.unmodifiableList(records_);
    }

    public static void addRecord(CampaignRecord record, CampaignRecordList list) {
        record.getClass();
        if (!list.records_.isModifiable()) {
            list.records_ = mutableCopy(list.records_);
        }
        list.records_.add(record);
    }


    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CampaignRecordList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CampaignRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CampaignRecordList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CampaignRecordList, Builder> {
        public CampaignRecordList b;

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public void l() {
            copyOnWrite();
            b = instance;
        }

        public CampaignRecordList j() {
            return build();
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignRecordList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"records_", CampaignRecord.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CampaignRecordList> parser = PARSER;
                if (parser == null) {
                    synchronized (CampaignRecordList.class) {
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
