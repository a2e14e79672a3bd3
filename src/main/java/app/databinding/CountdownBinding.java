/*
 * Abstract data-binding base that holds an overlay view, an icon image and two text views, the
 * title and the message, for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBinding extends ViewDataBinding {
    public final View overlayView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    
    /**
     * Arguments follow the field order: overlay, icon, title, message. The 0 sent to
     * ViewDataBinding means no observable fields.
     */
    public CountdownBinding(final Object o, final View view, final View overlayView, final ImageView iconImage, final TextView titleText, final TextView messageText) {
        super(o, view, 0);
        this.overlayView = overlayView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
