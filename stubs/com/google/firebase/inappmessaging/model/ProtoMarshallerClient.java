package com.google.firebase.inappmessaging.model;

import com.google.firebase.inappmessaging.MessagesProto;

/**
 * Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served):
 * plain data built by the campaign decoder; no campaign server is reached.
 */
public class ProtoMarshallerClient {

    public static Action.Builder decode(MessagesProto.Action protoAction) {
        return Action.builder().setActionUrl(protoAction.getActionUrl());
    }

    public static Action decode(MessagesProto.Action protoAction, MessagesProto.Button protoButton) {
        Action.Builder builder = decode(protoAction);
        MessagesProto.Text buttonText = protoButton.getText();
        if (!buttonText.getText().isEmpty()) {
            builder.setButton(new Button(decode(buttonText), protoButton.getButtonHexColor()));
        }
        return builder.build();
    }

    public static Text decode(MessagesProto.Text protoText) {
        return new Text(protoText.getText().isEmpty() ? null : protoText.getText(), protoText.getHexColor());
    }
}
