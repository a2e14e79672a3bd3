package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase In-App Messaging's fetch response (see CampaignProto): the campaigns a
 * fetch returned; none here, as no campaign server is reached.
 */
public final class FetchEligibleCampaignsResponse {
    private List<CampaignProto.ThickContent> messages = Collections.emptyList();

    public List<CampaignProto.ThickContent> getMessagesList() {
        return messages;
    }
}
