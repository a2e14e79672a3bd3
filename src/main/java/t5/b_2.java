package t5;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shrinker-made lambda of the in-app messaging metrics: with the installation id it would log the
 * dismiss engagement event. That is remote analytics, which this build does not send.
 */
public final class b_2 implements OnSuccessListener<String> {
    public final Object handler;
    public final Object message;
    public final Object dismissType;

    public b_2(Object handler, Object message, Object dismissType) {
        this.handler = handler;
        this.message = message;
        this.dismissType = dismissType;
    }

    @Override
    public final void onSuccess(String installationId) {
    }
}
