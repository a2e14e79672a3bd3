package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase In-App Messaging's stored impressions (firebase-inappmessaging is not
 * served): the campaigns already shown.
 */
public final class CampaignImpressionList {
    private List<CampaignImpression> alreadySeenCampaigns = Collections.emptyList();

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        return alreadySeenCampaigns;
    }
}
