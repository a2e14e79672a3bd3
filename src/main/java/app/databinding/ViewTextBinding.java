/*
 * Holds a spacer view and a label; its constructor takes the binding component last but passes it
 * first to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
    public final View spacer;
    public final TextView label;

    public ViewTextBinding(View view, View view2, TextView textView, Object obj) {
        super(obj, view, 0);
        this.spacer = view2;
        this.label = textView;
    }
}
