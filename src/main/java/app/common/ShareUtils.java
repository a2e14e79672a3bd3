package app.common;

import android.content.Context;
import android.content.Intent;

import app.callbacks.LoggingRouter;
import app.content.AppRepository;

import ed.y_2;

import learn.subject.ResultHandler;

import md.j_2;

import pl.obsalix.omnibus.model.api.ApiException;

public final class ShareUtils {
    /**
     * Opens the system share chooser with plain text, then reports the share to the API.
     */
    public static void share(Context context, String title, String content, AppRepository appRepository) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        f0.a_2.startActivity(context, Intent.createChooser(sendIntent, title), null);
        // The report does not wait for the chooser, and the chooser opens whatever the report's
        // outcome.
        y_2 sendShareUsedActivity = ApiException.toSingle(
                appRepository.api
                        .apiService
                        .sendShareUsedActivity())
                        .p(be.a_2.b);
        sendShareUsedActivity.c(new j_2<>(new ResultHandler(5), new LoggingRouter(6)));
    }
}
