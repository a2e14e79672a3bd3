package com.google.firebase.inappmessaging.model;

/**
 * Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served):
 * plain data built by the campaign decoder; no campaign server is reached.
 */
public class CampaignMetadata {
    private final String campaignId;
    private final String campaignName;
    private final boolean isTestMessage;

    public CampaignMetadata(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public boolean getIsTestMessage() {
        return isTestMessage;
    }
}
