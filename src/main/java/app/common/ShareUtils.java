/*
 * Opens the system share chooser for a plain text message, then reports the share to the backend
 * on the IO scheduler.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import app.callbacks.LoggingRouter;
import app.content.AppRepository;

import io.reactivex.Single;

import learn.subject.ResultHandler;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import pl.obsalix.omnibus.model.api.ApiException;
import androidx.core.content.ContextCompat;

public final class ShareUtils {
    public static void share(Context context, String title, String content, AppRepository appRepository) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        ContextCompat.startActivity(context, Intent.createChooser(sendIntent, title), null);
        // The report is sent as soon as the chooser is launched, whether or not the user goes on
        // to share anything.
        Single sendShareUsedActivity = ApiException.toSingle(
                appRepository.api
                        .apiService
                        .sendShareUsedActivity())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // Success and error are handled by separate callbacks.
        sendShareUsedActivity.subscribe(new ResultHandler(5), new LoggingRouter(6));
    }
}
