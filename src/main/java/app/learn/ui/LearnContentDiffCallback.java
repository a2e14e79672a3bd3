package app.learn.ui;

import androidx.recyclerview.widget.o_2;

import java.util.ArrayList;
import java.util.List;

import content.LearnContentItemState;

/**
 * Both checks use equals, so any changed field makes an item count as removed and reinserted.
 */
public final class LearnContentDiffCallback extends o_2.b_2 {
    public List<LearnContentItemState> oldItems;
    public List<LearnContentItemState> newItems;

    /**
     * Keeps both lists by reference. The old list must stay unchanged until the diff has been
     * computed.
     */
    public LearnContentDiffCallback(ArrayList oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int e() {
        return this.oldItems.size();
    }

    @Override
    public final int d() {
        return this.newItems.size();
    }

    @Override
    public final boolean a(int i, int i2) {
        return this.oldItems.get(i).equals(this.newItems.get(i2));
    }

    @Override
    public final boolean b(int i, int i2) {
        return this.oldItems.get(i).equals(this.newItems.get(i2));
    }
}
