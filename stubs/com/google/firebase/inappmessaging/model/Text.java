package com.google.firebase.inappmessaging.model;

/**
 * Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served):
 * plain data built by the campaign decoder; no campaign server is reached.
 */
public class Text {
    private final String text;
    private final String hexColor;

    public Text(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
