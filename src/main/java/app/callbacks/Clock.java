package app.callbacks;

/** The device clock of the in-app messaging parts, in milliseconds. */
public class Clock implements com.google.firebase.inappmessaging.internal.time.Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
