package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging's common protos (firebase-inappmessaging is not served):
 * plain read-only data.
 */
public final class CommonTypesProto {
    private CommonTypesProto() {
    }

    /** A campaign's priority; lower values come first. */
    public static final class Priority {
        private int value;

        public int getValue() {
            return value;
        }
    }

    /** An analytics event by name. */
    public static final class Event {
        private String name = "";

        public String getName() {
            return name;
        }
    }

    /** What shows a campaign: an analytics event. */
    public static final class TriggeringCondition {
        private Event event = new Event();

        public Event getEvent() {
            return event;
        }
    }
}
