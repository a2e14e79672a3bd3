/*
 * Base binding that keeps a title text and a divider; the component comes last and is forwarded
 * first, with 0 watched observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View divider;

    public TextViewBinding(View root, View divider, TextView titleText, Object o) {
        super(o, root, 0);
        this.titleText = titleText;
        this.divider = divider;
    }
}
