package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Stand-in for Firebase In-App Messaging's Analytics module (firebase-inappmessaging is not
 * served): the Analytics connector the campaigns listen to.
 */
public class AppMeasurementModule {
    public final AnalyticsConnector analyticsConnector;

    public AppMeasurementModule(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
