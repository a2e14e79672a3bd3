package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Stand-in for Crashlytics' breadcrumb source (see FirebaseCrashlytics). */
public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
