package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a vertical list: 8 dp above the first row and below every row, so rows are 8 dp
 * apart.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public static final int SPACING_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int spacing = Math.round(SPACING_DP * view.getResources().getDisplayMetrics().density);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
