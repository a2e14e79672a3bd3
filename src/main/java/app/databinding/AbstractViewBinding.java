/*
 * Abstract binding base holding no views and tracking zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public AbstractViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
