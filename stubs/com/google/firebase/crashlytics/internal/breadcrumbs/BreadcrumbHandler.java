package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Stand-in for Crashlytics' breadcrumb handler (see FirebaseCrashlytics): takes one breadcrumb. */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
