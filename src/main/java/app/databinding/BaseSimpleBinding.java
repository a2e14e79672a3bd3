/*
 * Abstract binding that holds no views. It only forwards the root view to ViewDataBinding,
 * together with the second argument as the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {
    public BaseSimpleBinding(View view, Object retrySnackbar) {
        super(retrySnackbar, view, 0);
    }
}
