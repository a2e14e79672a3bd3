/*
 * Supplies a notification's system title and content asynchronously, each computed from a context
 * and the app repository.
 */
package app.notification;

import android.content.Context;

import app.content.AppRepository;

import io.reactivex.Single;

public interface SystemTextProvider {
    Single<String> getSystemContent(final Context context, final AppRepository appRepository);

    Single<String> getSystemTitle(final Context context, final AppRepository appRepository);
}
