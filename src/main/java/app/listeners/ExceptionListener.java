package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/**
 * Failure listener of Play-services tasks; {@code kind} names the caller
 * (9: the last-location request of app.location.LocationProvider, whose error goes to its handler).
 */
public final class ExceptionListener implements OnFailureListener {
    public final Function1 handler;
    public final int kind;

    public ExceptionListener(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 9:
            default:
                handler.invoke(e);
                break;
        }
    }
}
