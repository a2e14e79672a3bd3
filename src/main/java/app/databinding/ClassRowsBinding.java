/*
 * Holds final references to a layout's two LinearLayout rows and a TextView, passed in once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClassRowsBinding extends ViewDataBinding {

    public final LinearLayout classRow1;

    public final LinearLayout classRow2;

    public final TextView textView;

    public ClassRowsBinding(Object bindingComponent, View root, LinearLayout classRow1, LinearLayout classRow2, TextView textView) {
        // The 0 tells the base class this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.classRow1 = classRow1;
        this.classRow2 = classRow2;
        this.textView = textView;
    }
}
