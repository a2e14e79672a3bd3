/*
 * Holds one button for subclasses that find it and pass it in, and tells ViewDataBinding it tracks
 * zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AgreeButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button agreeButton;

    public AgreeButtonBinding(Object _bindingComponent, View _root, Button agreeButton) {
        super(_bindingComponent, _root, 0);
        this.agreeButton = agreeButton;
    }
}
