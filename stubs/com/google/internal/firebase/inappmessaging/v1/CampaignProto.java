/*
 * Imitates Firebase In-App Messaging's campaign protos with getters only: no field is ever set
 * here, so every campaign reads as its defaults, with payload case PAYLOAD_NOT_SET.
 */
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto;
import com.google.firebase.inappmessaging.MessagesProto;

/**
 * Stand-in for Firebase In-App Messaging's campaign protos (firebase-inappmessaging is not
 * served): plain read-only data. No campaign is fetched here (the service is remote), so none is
 * built; the code reads campaigns through these getters.
 */
public final class CampaignProto {
    private CampaignProto() {
    }

    /** A campaign with its message content. */
    public static final class ThickContent {
        public enum PayloadCase {
            VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET
        }

        private PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
        private VanillaCampaignPayload vanillaPayload = new VanillaCampaignPayload();
        private ExperimentalCampaignPayload experimentalPayload = new ExperimentalCampaignPayload();
        private MessagesProto.Content content = new MessagesProto.Content();
        private boolean isTestCampaign;
        private CommonTypesProto.Priority priority = new CommonTypesProto.Priority();

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        public VanillaCampaignPayload getVanillaPayload() {
            return vanillaPayload;
        }

        public ExperimentalCampaignPayload getExperimentalPayload() {
            return experimentalPayload;
        }

        public MessagesProto.Content getContent() {
            return content;
        }

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }

        public CommonTypesProto.Priority getPriority() {
            return priority;
        }

        /**
         * Always empty here, unlike the real message, which returns the conditions it was parsed
         * with.
         */
        public java.util.List<CommonTypesProto.TriggeringCondition> getTriggeringConditionsList() {
            return java.util.Collections.emptyList();
        }

        public java.util.Map<String, String> getDataBundleMap() {
            return java.util.Collections.emptyMap();
        }
    }

    /** A plain campaign's id, name and time window. */
    public static final class VanillaCampaignPayload {
        private String campaignId = "";
        private String campaignName = "";
        private long campaignStartTimeMillis;
        private long campaignEndTimeMillis;

        public String getCampaignId() {
            return campaignId;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public long getCampaignStartTimeMillis() {
            return campaignStartTimeMillis;
        }

        public long getCampaignEndTimeMillis() {
            return campaignEndTimeMillis;
        }
    }

    /** An experiment campaign's id, name and time window, and the experiment it belongs to. */
    public static final class ExperimentalCampaignPayload {
        private Object experimentPayload;
        private String campaignId = "";
        private String campaignName = "";
        private long campaignStartTimeMillis;
        private long campaignEndTimeMillis;

        public String getCampaignId() {
            return campaignId;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public long getCampaignStartTimeMillis() {
            return campaignStartTimeMillis;
        }

        public long getCampaignEndTimeMillis() {
            return campaignEndTimeMillis;
        }

        /**
         * Null here, whereas a protobuf getter for an unset message field gives that field's
         * default instance.
         */
        public Object getExperimentPayload() {
            return experimentPayload;
        }
    }
}
