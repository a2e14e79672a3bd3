package app.callbacks;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;

/** The stored impressions of in-app message campaigns, cached in memory once read. */
public final class FeedbackMapper {
    public static final CampaignImpressionList emptyValue = new CampaignImpressionList();

    public Maybe<CampaignImpressionList> cached = Maybe.empty();
}
