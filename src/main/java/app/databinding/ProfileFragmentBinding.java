package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.container.profile.TriangleView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.container.view.SelectAvatarView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

/**
 * Base binding of fragment_profile_details: the profile screen's views as ProfileEditBinding holds
 * them (ProfileDetailsFragment reads them there), plus the triangle drawn under the avatar. The
 * generated binding hands the buttons in the order of their ids; ProfileEditBinding takes the
 * add-friend button as closeButton and the left and right invitation buttons as nextButton and
 * backButton.
 */
public abstract class ProfileFragmentBinding extends ProfileEditBinding {
    public final TriangleView triangleView;

    public ProfileFragmentBinding(Object bindingComponent, View root, Button addFriendButton, View dividerView,
                                  FloatingActionButton actionButton, Button invitationButtonLeft, Button invitationButtonRight,
                                  LinearLayout buttonBar, ConstraintLayout contentLayout, OpracowaniaImageView avatarImage,
                                  ProgressBar loadingBar, TextView counterText, ImageView badgeImage,
                                  TextView descriptionText, TextView footerText, TextView statusText,
                                  TextView subtitleText, ImageView iconImage, TextView titleText,
                                  ProgressBar uploadProgress, SelectAvatarView avatarSelector, View overlay,
                                  TopMenuView topMenu, View bottomDivider, TriangleView triangleView, View spacerView) {
        super(bindingComponent, root, invitationButtonRight, dividerView, actionButton, addFriendButton, invitationButtonLeft, buttonBar,
                contentLayout, avatarImage, loadingBar, counterText, badgeImage, descriptionText, footerText,
                statusText, subtitleText, iconImage, titleText, uploadProgress, avatarSelector, overlay, topMenu,
                bottomDivider, spacerView);
        this.triangleView = triangleView;
    }
}
