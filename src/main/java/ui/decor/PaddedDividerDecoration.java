/*
 * Draws horizontal dividers between visible RecyclerView children. Each divider is inset on both
 * sides by a dimension resource.
 */
package ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;
import androidx.core.content.ContextCompat;

public final class PaddedDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * This resource dimension is read once at construction and truncated to an int wherever it is
     * used.
     */
    public final float dividerPadding;
    public Context context;

    public PaddedDividerDecoration(final Context context) {

        this.context = context;
        dividerPadding = context.getResources().getDimension(R.dimen.divider_item_padding);
    }

    // Draw dividers on RecyclerView, none below the last child
    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {

        final Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_recycler);
        // Width 1080, padding 16 and dividerPadding 24.5 give a divider from 40 to 1040.
        final int start = parent.getPaddingLeft() + (int) dividerPadding;
        final int end = parent.getWidth() - parent.getPaddingRight() - (int) dividerPadding;

        final int childCount = parent.getChildCount();

        // The loop stops one short of the last visible child, so with zero or one child nothing is
        // drawn.
        for (int i = 0; i < childCount - 1; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (divider != null) {
                // No offset is reserved for the divider, so the item below can draw over it.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(start, top, end, bottom);
                divider.draw(canvas);
            }
        }
    }
}
