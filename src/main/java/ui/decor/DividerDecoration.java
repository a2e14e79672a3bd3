/*
 * Draws a horizontal divider below every visible RecyclerView child, spanning the parent's width
 * inside its padding.
 */
package ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.R;
import androidx.core.content.ContextCompat;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public DividerDecoration(final Context context) {

        this.context = context;
    }

    // Draw dividers on RecyclerView
    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {

        // The drawable is resolved on every draw; if it resolves to null, nothing is drawn.
        final Drawable divider = ContextCompat.getDrawable(context, R.drawable.divider_recycler);
        final int start = parent.getPaddingLeft();
        // Width 1080 with 16 pixels of padding on each side spans 16 to 1064.
        final int end = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (divider != null) {
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable. Item offsets are left unchanged, so no space is reserved and the next
                // item can draw over it.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(start, top, end, bottom);
                divider.draw(canvas);
            }
        }
    }
}
