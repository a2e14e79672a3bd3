/*
 * Holds a title TextView and a Switch toggle, both supplied by a subclass and fixed after
 * construction, and tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final Switch toggle;

    public SwitchBinding(Object _bindingComponent, View _root, TextView title,
            Switch toggle) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.toggle = toggle;
    }
}
