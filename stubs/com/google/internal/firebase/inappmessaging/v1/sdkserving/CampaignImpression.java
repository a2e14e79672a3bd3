package com.google.internal.firebase.inappmessaging.v1.sdkserving;

/**
 * Stand-in for Firebase In-App Messaging's impression record (firebase-inappmessaging is not
 * served): the campaign that was shown.
 */
public final class CampaignImpression {
    private String campaignId = "";

    public String getCampaignId() {
        return campaignId;
    }
}
