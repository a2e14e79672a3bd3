/*
 * Abstract binding that keeps the seven views of the invitation dialog in final fields; subclasses
 * cast them from the inflated layout and must pass them in the constructor's order, since the two
 * texts and the two buttons share a type and a swap would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.CountDownableImageView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

/**
 * Base binding of dialog_notification_for_invitation: an invitation to learn together, with the
 * inviting user's avatar, the countdown until it expires and the buttons to refuse or join.
 */
public abstract class DialogNotificationForInvitationBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final OpracowaniaImageView avatar;
    /**
     * A custom view type, so the layout must declare this exact class for a subclass's cast to
     * succeed.
     */
    public final CountDownableImageView countdownImage;
    public final ImageView speakerIcon;
    public final Button cancelButton;
    public final Button confirmButton;

    public DialogNotificationForInvitationBinding(Object bindingComponent, View root, TextView titleText,
                                                  TextView messageText, OpracowaniaImageView avatar,
                                                  CountDownableImageView countdownImage, ImageView speakerIcon,
                                                  Button cancelButton, Button confirmButton) {
        // 0 local fields: nothing here is observed, so no listeners are registered.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.avatar = avatar;
        this.countdownImage = countdownImage;
        this.speakerIcon = speakerIcon;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
