package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;

/**
 * Stand-in for Firebase In-App Messaging's campaign stream (firebase-inappmessaging is not
 * served): the clock and test-device state its campaign filter reads.
 */
public class InAppMessageStreamManager {
    public final Clock clock;
    public final TestDeviceHelper testDeviceHelper;

    public InAppMessageStreamManager(Clock clock, TestDeviceHelper testDeviceHelper) {
        this.clock = clock;
        this.testDeviceHelper = testDeviceHelper;
    }
}
