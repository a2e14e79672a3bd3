/*
 * Abstract data-binding base for a profile editing screen. It holds 23 views: buttons, texts,
 * images, two progress bars, a floating action button, an avatar selector and a top menu, all for
 * a concrete subclass to supply. The only work is the constructor, which stores each argument in
 * its field. Since 0 observable fields are declared, the base class tracks nothing by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.container.view.SelectAvatarView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

public abstract class ProfileEditBinding extends ViewDataBinding
{
    public final ImageView badgeImage;
    /**
     * The back, close and next buttons are separate Button references, and each comes from its own
     * argument.
     */
    public final Button backButton;
    public final ConstraintLayout contentLayout;
    public final TextView counterText;
    public final TextView descriptionText;
    public final View dividerView;
    public final TextView footerText;
    /**
     * The floating action button comes from the Material Components library, unlike the other
     * widgets, which are platform or AndroidX views.
     */
    public final FloatingActionButton actionButton;
    public final ImageView iconImage;
    public final Button closeButton;
    public final View bottomDivider;
    public final LinearLayout buttonBar;
    /**
     * Custom view types: the avatar image, the avatar selector and the top menu each use the app's
     * own view class, so the layout must declare them with those exact types.
     */
    public final OpracowaniaImageView avatarImage;
    public final Button nextButton;
    /**
     * loadingBar and uploadProgress are two distinct ProgressBar views, and each is filled from
     * its own argument.
     */
    public final ProgressBar loadingBar;
    public final View overlay;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TopMenuView topMenuView;
    public final ProgressBar uploadProgress;
    public final SelectAvatarView avatarSelector;
    public final TextView titleText;
    public final View spacerView;

    /**
     * The parameters follow a different order from the field declarations, so each value is
     * matched by name. A subclass must pass all 23 views in exactly this order, or two views of
     * the same type can land in the wrong fields without any error.
     */
    public ProfileEditBinding(final Object o, final View view, final Button backButton, final View dividerView, final FloatingActionButton actionButton, final Button closeButton, final Button nextButton, final LinearLayout buttonBar, final ConstraintLayout contentLayout, final OpracowaniaImageView avatarImage, final ProgressBar loadingBar, final TextView counterText, final ImageView badgeImage, final TextView descriptionText, final TextView footerText, final TextView statusText, final TextView subtitleText, final ImageView iconImage, final TextView titleText, final ProgressBar uploadProgress, final SelectAvatarView avatarSelector, final View overlay, final TopMenuView topMenu, final View bottomDivider, final View spacerView) {
        super(o, view, 0);
        this.backButton = backButton;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.buttonBar = buttonBar;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.counterText = counterText;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.uploadProgress = uploadProgress;
        this.avatarSelector = avatarSelector;
        this.overlay = overlay;
        // The topMenu argument is stored under the field name topMenuView.
        this.topMenuView = topMenu;
        this.bottomDivider = bottomDivider;
        this.spacerView = spacerView;

    }
}
