/*
 * Holds three views of a layout, a background view, an avatar image and a cancel button, so that a
 * concrete data-binding subclass can supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarButtonBinding extends ViewDataBinding
{
    public final View backgroundView;
    public final Button cancelButton;
    public final ImageView avatarImage;
    
    /**
     * The avatar comes before the cancel button in the arguments. Passing 0 tells ViewDataBinding
     * that there are no observable fields to watch.
     */
    public AvatarButtonBinding(final Object o, final View view, final View backgroundView, final ImageView avatarImage, final Button cancelButton) {
        super(o, view, 0);
        this.backgroundView = backgroundView;
        this.avatarImage = avatarImage;
        this.cancelButton = cancelButton;
    }
}
