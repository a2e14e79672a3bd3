package com.google.firebase.inappmessaging.model;

/**
 * Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served):
 * plain data built by the campaign decoder; no campaign server is reached.
 */
public class Action {
    private final String actionUrl;
    private final Button button;

    Action(String actionUrl, Button button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public Button getButton() {
        return button;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String actionUrl;
        private Button button;

        public Builder setActionUrl(String actionUrl) {
            if (actionUrl != null && !actionUrl.isEmpty()) {
                this.actionUrl = actionUrl;
            }
            return this;
        }

        public Builder setButton(Button button) {
            this.button = button;
            return this;
        }

        public Action build() {
            return new Action(actionUrl, button);
        }
    }
}
