/*
 * Redraws and lays out the swipe stack again whenever the observed adapter reports a data change,
 * so the stack reflects the new cards.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.database.DataSetObserver;

public final class StackDataObserver extends DataSetObserver {

    public final OmnibusSwipeStack swipeStack;

    public StackDataObserver(OmnibusSwipeStack swipeStack) {
        this.swipeStack = swipeStack;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.swipeStack.invalidate();
        this.swipeStack.requestLayout();
    }
}
