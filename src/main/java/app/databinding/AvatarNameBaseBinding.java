package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_icon_circle: an icon in a circle with its label.
 */
public abstract class AvatarNameBaseBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView nameText;

    public AvatarNameBaseBinding(View root, ImageView avatarImage, TextView nameText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
