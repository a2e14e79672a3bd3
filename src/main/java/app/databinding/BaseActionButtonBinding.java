/*
 * Abstract data binding base that holds a single Button as a final field and tells ViewDataBinding
 * to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class BaseActionButtonBinding extends ViewDataBinding {

    public final Button actionButton;

    public BaseActionButtonBinding(View root, Button actionButton, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }


}
