package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging's display callbacks (firebase-inappmessaging is not
 * served): how a shown message was dismissed.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
    }
}
