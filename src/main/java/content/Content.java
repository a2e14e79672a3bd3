package content;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;

import java.util.List;

/** The impressions of in-app message campaigns that were already shown. */
public final class Content {
    public final List<CampaignImpression> impressions;

    public Content(List<CampaignImpression> impressions) {
        this.impressions = impressions;
    }
}
