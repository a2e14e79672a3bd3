/*
 * Timer callback for FlashcardAdapter's teacher message. On an emission it hides the message on
 * the side the adapter showed it, sets the FAB callback visible and runs it, then disposes the
 * adapter's timer subscription.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.view.View;

/**
 * Hides the message for the teacher and lets the FAB be shown again.
 */
public final class FlashcardHideConsumer implements io.reactivex.functions.Consumer {
    public final FlashcardAdapter adapter;
    public final FlashcardAdapter.FlashcardViewHolder holder;

    public FlashcardHideConsumer(
            FlashcardAdapter adapter,
            FlashcardAdapter.FlashcardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void accept(final Object o) {
        if (adapter.isMirrored) {
            holder.rightFeedback.getRoot().setVisibility(View.GONE);
        } else {
            holder.leftFeedback.getRoot().setVisibility(View.GONE);
        }
        adapter.visibilityCallback.setVisible(true);
        adapter.visibilityCallback.run();
        // Disposing stops the interval, so later ticks never reach this consumer.
        adapter.disposable.dispose();
    }
}
