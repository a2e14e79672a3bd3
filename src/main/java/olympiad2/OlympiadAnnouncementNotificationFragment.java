/*
 * Shows an olympiad announcement as an accept/reject dialog. The notification passed under the
 * "data" argument supplies the olympiad title for the description, and both buttons get click
 * listeners bound to this fragment. The binding exists only between onCreateView and
 * onDestroyView.
 */
package olympiad2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.OpracowaniaBinding;
import ui.dialog.BaseDialogFragment;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ViewActionClickListener;

import java.util.Objects;

import lombok.val;

import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.olympiadannouncement.OlympiadAnnouncementNotification;

public class OlympiadAnnouncementNotificationFragment extends BaseDialogFragment {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Null outside the view's lifetime; it is cleared in onDestroyView.
	 */
	public OpracowaniaBinding binding;

	@Nullable
	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		binding = (OpracowaniaBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_accept_reject, container, false, null);

		// requireArguments throws if the fragment was created without arguments, and
		// requireNonNull throws when "data" unwraps to null.
		val notification = (OlympiadAnnouncementNotification) Parcels.unwrap(requireArguments().getParcelable("data"));
		Objects.requireNonNull(notification);
		val olympiadTitle = notification.getTitle();
		val title = getString(R.string.notification_system_olympiad_announcement_title);
		// The olympiad title fills the placeholder in the announcement text.
		val description = getString(R.string.notification_system_olympiad_announcement_text, olympiadTitle);
		val acceptButton = getString(R.string.notification_system_olympiad_announcement_view);
		val rejectButton = getString(R.string.notification_system_invitation_action_reject);

		// Set widgets
		binding.opracowaniaImage.setImageRes(R.drawable.ic_menu_olymp);
		binding.title.setText(title);
		binding.description.setText(description);
		binding.actionButton.setText(acceptButton);
		binding.backButton.setText(rejectButton);

		// Set listener
		binding.actionButton.setOnClickListener(new ActionClickListener(this, 6));
		binding.backButton.setOnClickListener(new ViewActionClickListener(this, 11));

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding lets the destroyed view hierarchy be released while the fragment
		// itself stays alive.
		binding = null;
	}
}
