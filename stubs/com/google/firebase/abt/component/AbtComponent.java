package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase A/B Testing's component (firebase-abt is not served, and experiments are
 * set by a remote service): it only holds what it is built with; no experiment is ever fetched.
 */
public class AbtComponent {
    private final Context appContext;
    private final Provider<AnalyticsConnector> analyticsConnector;

    public AbtComponent(Context appContext, Provider<AnalyticsConnector> analyticsConnector) {
        this.appContext = appContext;
        this.analyticsConnector = analyticsConnector;
    }
}
