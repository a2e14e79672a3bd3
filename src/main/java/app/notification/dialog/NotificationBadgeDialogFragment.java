/*
 * Shows a dialog for a badge earned through a notification. It inflates the badge layout, reads a
 * parceled InfoWindowNotificationData from the "data" argument, and fills in the badge image, a
 * fixed title and a subtitle that includes the item name. The binding is set in onCreateView and
 * cleared in onDestroyView.
 */
package app.notification.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.BadgeButtonBinding;

import java.util.Objects;

import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;

import ui.dialog.BaseDialogFragment;

public class NotificationBadgeDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_ID = 0;
    public BadgeButtonBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BadgeButtonBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_badge, container, false, null);

        // The arguments must hold a Parcels-wrapped object under "data"; requireArguments throws
        // if the fragment was given no arguments at all.
        InfoWindowNotificationData data = (InfoWindowNotificationData) Parcels.unwrap(requireArguments().getParcelable("data"));

        // A null payload fails here with NullPointerException, before any view is filled in.
        Objects.requireNonNull(data);

        binding.badge.setImageId(data.getImageId());

        String title = getString(R.string.notification_system_badge_title);
        // The item name fills the format placeholder of the badge text string.
        String subtitle = getString(R.string.notification_system_badge_text, data.getItemName());

        binding.title.setText(title);
        binding.subtitle.setText(subtitle);

        binding.button.setOnClickListener(new ActionClickListener(this, 12));

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        binding = null;
    }
}
