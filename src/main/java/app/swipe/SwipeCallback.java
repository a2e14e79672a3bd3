/*
 * Drives swipe-to-delete for a list: rows cannot be dragged and swipe only to the left, and the
 * swiped row's adapter position goes to the SwipeListener. While a row moves left, the uncovered
 * strip is painted with the background colour and, when an icon is given, a delete icon that is
 * centred vertically and inset from the right edge.
 */
package app.swipe;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-delete for a SwipeListener adapter: rows swipe to the left, uncovering the background
 * colour with the delete icon at its right edge, and the swiped position goes to the adapter.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final SwipeListener adapter;
    public final Drawable icon;
    public final ColorDrawable background;

    public SwipeCallback(SwipeListener adapter, Drawable icon, ColorDrawable background) {
        // 0 turns dragging off; LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
        this.icon = icon;
        this.background = background;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row left the adapter
        // first; the listener gets the value unchanged.
        adapter.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        final View item = viewHolder.itemView;
        if (dX < 0) {
            // dX is negative here, so right + dX is the left edge of the uncovered strip; a row
            // whose right is 1080 swiped by -200 is painted from 880 to 1080.
            background.setBounds(item.getRight() + (int) dX, item.getTop(), item.getRight(), item.getBottom());
            background.draw(canvas);
            if (icon != null) {
                // The same margin is used above the icon and to its right: a 120 px row with a 48
                // px icon gives 36, so the icon spans 36 to 84 down and ends 36 px before the
                // row's right edge.
                final int margin = (item.getHeight() - icon.getIntrinsicHeight()) / 2;
                final int top = item.getTop() + margin;
                final int right = item.getRight() - margin;
                icon.setBounds(right - icon.getIntrinsicWidth(), top, right, top + icon.getIntrinsicHeight());
                icon.draw(canvas);
            }
        } else {
            // When the row is not moved left, the bounds are cleared and nothing is drawn.
            background.setBounds(0, 0, 0, 0);
        }
    }
}
