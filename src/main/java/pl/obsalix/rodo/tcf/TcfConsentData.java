package pl.obsalix.rodo.tcf;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The IAB TCF consent file: the values to store when the user accepted the partners' processing and
 * those to store when not.
 */
public final class TcfConsentData {
    @SerializedName("partnersAccepted")
    private List<ConsentItem> partnersAccepted;
    @SerializedName("partnersRejected")
    private List<ConsentItem> partnersRejected;

    /**
     * The values matching the user's choice about partners; empty when the file has none.
     */
    public List<ConsentItem> getConsentItems(boolean isPartnersAccepted) {
        List<ConsentItem> items = isPartnersAccepted ? partnersAccepted : partnersRejected;
        return items != null ? items : Collections.<ConsentItem>emptyList();
    }

    @Override
    public String toString() {
        return "TcfConsentData(partnersAccepted=" + partnersAccepted + ", partnersRejected=" + partnersRejected + ")";
    }
}
