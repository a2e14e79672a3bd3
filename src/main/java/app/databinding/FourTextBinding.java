/*
 * Abstract data-binding base that holds four text views, title, subtitle, action and footer, for a
 * concrete subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding
{
    public final TextView actionText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * The argument order is title, subtitle, action, footer, which is not the order the fields are
     * declared in. 0 observable fields are tracked.
     */
    public FourTextBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final TextView actionText, final TextView footerText) {
        super(o, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
