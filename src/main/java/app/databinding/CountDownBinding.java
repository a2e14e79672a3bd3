/*
 * Abstract binding base that keeps four views as final fields: an overlay, an action button, a
 * countdown label and a CountDownableImageView. Subclasses map these views and hand them to this
 * constructor, which tells ViewDataBinding to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.CountDownableImageView;

public abstract class CountDownBinding extends ViewDataBinding {

    public final View overlay;

    public final Button actionButton;

    public final TextView countdownLabel;

    public final CountDownableImageView countdownImage;

    public CountDownBinding(Object bindingComponent, View root, View overlay, Button actionButton, TextView countdownLabel, CountDownableImageView countdownImage) {
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.actionButton = actionButton;
        this.countdownLabel = countdownLabel;
        this.countdownImage = countdownImage;
    }


}
