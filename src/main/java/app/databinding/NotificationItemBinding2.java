/*
 * Abstract holder for a notification row: a divider, content text, date text, icon and the
 * ConstraintLayout root. A subclass supplies them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class NotificationItemBinding2 extends ViewDataBinding {
    public final View divider;
    public final TextView contentView;
    public final TextView dateView;
    public final OpracowaniaImageView iconView;
    public final ConstraintLayout rootLayout;

    public NotificationItemBinding2(Object obj, View view, View divider, TextView contentView, TextView dateView, OpracowaniaImageView iconView, ConstraintLayout rootLayout) {
        // 0 local fields means ViewDataBinding tracks no observables for this row.
        super(obj, view, 0);
        this.divider = divider;
        this.contentView = contentView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
