/*
 * Gives every RecyclerView item the same fixed offset on each side.
 */
package ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(final int horizontalSpacing, final int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                               final RecyclerView.State state) {
        // Every side is overwritten below, so the superclass result has no effect.
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;

        // The spacing doubles between neighbours: vertical spacing 8 puts 16 pixels between two
        // stacked items.
        outRect.top = verticalSpacing;
        outRect.bottom = verticalSpacing;
    }
}
