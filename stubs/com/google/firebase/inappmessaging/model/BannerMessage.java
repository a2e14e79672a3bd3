package com.google.firebase.inappmessaging.model;

/**
 * Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served):
 * plain data built by the campaign decoder; no campaign server is reached.
 */
public class BannerMessage extends InAppMessage {
    private final Text title;
    private final Text body;
    private final ImageData imageData;
    private final Action action;
    private final String backgroundHexColor;

    public BannerMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData imageData, Action action,
            String backgroundHexColor) {
        super(campaignMetadata, MessageType.BANNER);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }

    public Action getAction() {
        return action;
    }
}
