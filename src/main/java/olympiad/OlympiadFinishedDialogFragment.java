/*
 * Builds the dialog from the notification in its arguments: an icon, a title holding the
 * olympiad's title, fixed text and two buttons. The action button opens that olympiad's ranking
 * inside the olympiad container and then dismisses; the back button goes to ActionClickListener
 * with kind 14. The binding is only set between onCreateView and onDestroyView.
 */
package olympiad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.common.NavigationUtils;
import app.databinding.OpracowaniaBinding;

import java.util.Objects;

import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.fcm.olympiadfinished.OlympiadFinishedNotification;

import ui.dialog.BaseDialogFragment;

/**
 * In-app dialog of an "olympiad finished" push: shows the results ranking or closes.
 */
public class OlympiadFinishedDialogFragment extends BaseDialogFragment {

    public OpracowaniaBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, since the root is returned from onCreateView and the
        // dialog attaches it.
        binding = (OpracowaniaBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_accept_reject, container, false, null);
        // The "data" argument holds the Parcels-wrapped notification.
        OlympiadFinishedNotification notification = Parcels.unwrap(requireArguments().getParcelable("data"));
        // Fails here with NullPointerException if the argument is missing or unwraps to null,
        // rather than later at getTitle.
        Objects.requireNonNull(notification);

        binding.opracowaniaImage.setImageRes(R.drawable.ic_menu_olymp);
        binding.title.setText(getString(R.string.notification_system_olympiad_finished_title, notification.getTitle()));
        binding.description.setText(getString(R.string.notification_system_olympiad_finished_text));
        binding.actionButton.setText(getString(R.string.notification_system_olympiad_announcement_view));
        binding.backButton.setText(getString(R.string.notification_invitation_dialog_close));

        // Read once so the click lambda captures only the id, not the whole notification.
        long olympiadId = notification.getOlympiadId();
        binding.actionButton.setOnClickListener(v -> {
            OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data = new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
            data.setOlympiadId(olympiadId);
            NavigationUtils.navigateNested(OlympiadRankingFragment.class, OlympiadContainerFragment.class, data);
            // Closed after the navigation call so the dialog does not stay open over the ranking.
            dismiss();
        });
        // Kinds past the listed ones dismiss an OlympiadFinishedDialogFragment.
        binding.backButton.setOnClickListener(new ActionClickListener(this, 14));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed views
        // alive; binding is null from here on.
        binding = null;
    }
}
