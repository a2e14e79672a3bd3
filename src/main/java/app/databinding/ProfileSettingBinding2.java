/*
 * Abstract holder for a profile settings row: a divider, its ConstraintLayout root, an icon and a
 * name text, passed in by a subclass in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSettingBinding2 extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView nameView;

    public ProfileSettingBinding2(Object obj, View view, View divider, ConstraintLayout rootLayout, ImageView iconView, TextView nameView) {
        // 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
