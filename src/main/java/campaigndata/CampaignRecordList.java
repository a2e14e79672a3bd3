package campaigndata;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf-lite message of the in-app message campaigns already shown:
 * {@code repeated CampaignRecord records = 1;}
 * The static setters are the forms the callers use; for the builder's l() and b see LiteMessage.
 */
public final class CampaignRecordList extends LiteMessage<CampaignRecordList, CampaignRecordList.Builder> {
    private static final CampaignRecordList DEFAULT_INSTANCE = register(CampaignRecordList::new, Builder::new,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", "records_", CampaignRecord.class);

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

    public static final class Builder extends LiteMessage.Builder<CampaignRecordList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
