package com.google.firebase.crashlytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for Crashlytics' bridge to Analytics (see FirebaseCrashlytics): Crashlytics records
 * nothing here, so breadcrumb handlers and the Analytics connector are taken and not used.
 */
public class AnalyticsDeferredProxy implements BreadcrumbSource {

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
    }

    public void onAnalyticsConnectorAvailable(Provider<AnalyticsConnector> analyticsConnector) {
    }
}
