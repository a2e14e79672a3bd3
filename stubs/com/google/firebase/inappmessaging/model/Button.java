package com.google.firebase.inappmessaging.model;

/**
 * Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served):
 * plain data built by the campaign decoder; no campaign server is reached.
 */
public class Button {
    private final Text text;
    private final String buttonHexColor;

    public Button(Text text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
