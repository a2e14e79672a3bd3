/*
 * Wraps a Runnable as a Choreographer frame callback, running it on each doFrame delivery and
 * ignoring the frame timestamp.
 */
package app.dispatch;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
