/*
 * Compares two lists of learn-content item states for DiffUtil, reporting the list sizes and
 * matching entries by position pair.
 */
package app.learn.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import content.LearnContentItemState;

public final class LearnContentDiffCallback extends DiffUtil.Callback {
    public List<LearnContentItemState> oldItems;
    public List<LearnContentItemState> newItems;

    public LearnContentDiffCallback(ArrayList oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return this.oldItems.get(i).equals(this.newItems.get(i2));
    }

    /**
     * Identity uses full equals, like the contents check, so an item whose state changed is
     * treated as removed and inserted rather than changed in place.
     */
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return this.oldItems.get(i).equals(this.newItems.get(i2));
    }
}
