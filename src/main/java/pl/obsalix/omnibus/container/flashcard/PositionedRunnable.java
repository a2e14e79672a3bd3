/*
 * Defers a call to LearnFlashcardFragment.animate, exactly as DelayedLayoutRunnable does. The
 * view, timestamp and duration are fixed at construction and passed unchanged when run is called.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.view.View;

public final class PositionedRunnable implements Runnable {

    public final LearnFlashcardFragment fragment;
    public final View view;
    public final long timestamp;
    public final long duration;

    public PositionedRunnable(LearnFlashcardFragment fragment, View view, long timestamp, long duration) {
        this.fragment = fragment;
        this.view = view;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    @Override
    public void run() {
        fragment.animate(view, timestamp, duration);
    }

}
