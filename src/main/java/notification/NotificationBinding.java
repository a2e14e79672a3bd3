/*
 * Holds the layout resource id for a data-binding type B, which only types the holder.
 */
package notification;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public final class NotificationBinding<B extends ViewDataBinding> {

    public final int layoutId;

    public NotificationBinding(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

}
