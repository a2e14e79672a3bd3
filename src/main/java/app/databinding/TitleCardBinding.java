package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Title, subtitle and badge are all TextView; only position tells them apart, with rootLayout
 * between subtitle and badge.
 */
public abstract class TitleCardBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    public final TextView badgeView;

    public TitleCardBinding(Object obj, View view, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, TextView badgeView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
    }
}
