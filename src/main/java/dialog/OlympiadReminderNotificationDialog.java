/*
 * Shows an accept-or-close dialog for an olympiad reminder that arrives wrapped in the "data"
 * argument. The view is built from that notification on every onCreateView, and the binding lives
 * only between onCreateView and onDestroyView. The caller must set dbRepository before the user
 * can tap the action button, since the tap passes it on.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.content.AppRepository;
import app.databinding.OpracowaniaBinding;

import java.util.Objects;

import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification;

import ui.dialog.BaseDialogFragment;

/**
 * In-app dialog of an olympiad reminder push: "take part" joins the olympiad through the
 * notification's action, the other button closes.
 */
public class OlympiadReminderNotificationDialog extends BaseDialogFragment {

    /**
     * Set by the notification before the dialog is shown; not kept in the arguments.
     */
    public AppRepository dbRepository;
    public OpracowaniaBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = (OpracowaniaBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_accept_reject, container, false, null);
        // requireArguments throws when the dialog was created without arguments, so the caller
        // must always pass the wrapped notification.
        OlympiadReminderNotification notification = Parcels.unwrap(requireArguments().getParcelable("data"));
        // A missing notification fails here, before any view is filled in, instead of failing
        // later inside a click listener.
        Objects.requireNonNull(notification);

        binding.opracowaniaImage.setImageRes(R.drawable.ic_menu_olymp);
        // The notification's title is formatted into the title string resource.
        binding.title.setText(getString(R.string.notification_system_olympiad_reminder_title, notification.getTitle()));
        binding.description.setText(getString(R.string.notification_system_olympiad_reminder_text));
        binding.actionButton.setText(getString(R.string.notification_system_olympiad_start_action_take_part));
        binding.backButton.setText(getString(R.string.notification_invitation_dialog_close));

        binding.actionButton.setOnClickListener(v -> {
            // The action gets the repository field as it is at tap time, and the dialog closes
            // only after the action has returned.
            notification.getOlympiadReminderNotificationAction().run(requireContext(), dbRepository);
            dismiss();
        });
        binding.backButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the fragment does not hold a destroyed view hierarchy while it
        // stays alive.
        binding = null;
    }
}
