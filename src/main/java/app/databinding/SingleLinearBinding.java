/*
 * Base binding that keeps one LinearLayout as rootLayout, assigned once in the constructor, with
 * no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public SingleLinearBinding(Object component, View view, LinearLayout linearLayout) {
        super(component, view, 0);
        this.rootLayout = linearLayout;
    }
}
