/*
 * Shows a friend invitation as a dialog with two buttons. onCreateView inflates the layout,
 * unwraps the FriendInvitationNotification passed in the arguments, and fills the avatar, title,
 * description and button labels from it. The binding is held only between onCreateView and
 * onDestroyView. Both buttons dismiss the dialog and then finish the hosting activity, if one is
 * still attached.
 */
package app.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import ui.dialog.BaseDialogFragment;

import java.util.Objects;

import app.databinding.OpracowaniaBinding;

import app.notification.FriendNotification;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.friendinvitation.FriendInvitationNotification;

import org.parceler.Parcels;

public class FriendInvitationDialogFragment extends BaseDialogFragment {
    public static final int defaultCode = 0;
    /** Type of the notification (friend invitation) whose dialog this is. */
    public static final int TYPE = 9;

    public OpracowaniaBinding binding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (OpracowaniaBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_notification_accept_reject, viewGroup, false, null);
        // The arguments must exist, since requireArguments throws otherwise, and must hold a
        // Parceler-wrapped FriendInvitationNotification under "data". A different wrapped type
        // fails the cast, and a null result stops here with a NullPointerException before any view
        // is filled.
        final FriendNotification instance = (FriendInvitationNotification) Parcels.unwrap(this.requireArguments().getParcelable("data"));
        Objects.requireNonNull(instance);
        final String string = this.getString(R.string.notification_system_friend_invitation_title, new Object[]{
                instance.getUserName()
        });
        final String string2 = this.getString(R.string.notification_system_friend_invitation_text);
        // The avatar is drawn cropped to a circle, with the default avatar drawable passed as the
        // fallback.
        this.binding.opracowaniaImage.setImageIdWithFallback(instance.getImageId(), new CropCircleTransformation(), R.drawable.avatar_default);
        this.binding.title.setText((CharSequence) string);
        this.binding.description.setText((CharSequence) string2);
        this.binding.actionButton.setText((CharSequence) this.getString(R.string.notification_invitation_dialog_check));
        this.binding.backButton.setText((CharSequence) this.getString(R.string.notification_invitation_dialog_close));
        this.binding.actionButton.setOnClickListener(view -> {
            dismiss();
            // getActivity returns null once the fragment is detached, so the finish call is
            // guarded.
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        this.binding.backButton.setOnClickListener(view -> {
            dismiss();
            final FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        this.binding = null;
    }
}
