/*
 * Abstract holder for a card with three TextViews inside a ConstraintLayout root. A subclass
 * passes them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCardBinding extends ViewDataBinding {
    public final TextView description;
    public final TextView moreDescription;
    public final ConstraintLayout rootLayout;
    public final TextView title;

    /**
     * The first TextView argument is stored in description, the second in moreDescription and the
     * last in title, so callers must pass views by position.
     */
    public TitleCardBinding(Object obj, View view, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, TextView badgeView) {
        super(obj, view, 0);
        this.description = titleView;
        this.moreDescription = subtitleView;
        this.rootLayout = rootLayout;
        this.title = badgeView;
    }
}
