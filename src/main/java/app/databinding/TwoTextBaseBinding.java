/*
 * Holds a primary and a secondary text view as final fields for subclasses. The constructor takes
 * the binding component last and passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding
    extends ViewDataBinding
{

    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoTextBaseBinding(View view, TextView primary, TextView secondary, Object obj)
    {
        super(obj, view, 0);
        primaryText = primary;
        secondaryText = secondary;
    }
}
