/*
 * Dialog built by TrophyNotification for its in-app path. It unwraps the TrophyNotificationData
 * stored under the data argument and fills an accept/reject layout with the trophy image, a title
 * formatted from the olympiad title, a fixed description and two buttons. The binding exists only
 * between onCreateView and onDestroyView, so it must not be touched outside that span.
 */
package pl.obsalix.omnibus.fcm.trophy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.OpracowaniaBinding;

import ui.dialog.BaseDialogFragment;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import java.util.Objects;

import listeners.ActionClickListener;

import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.trophy.Trophy;
import pl.obsalix.omnibus.model.pojo.FTrophy;

import app.ui.handlers.ViewActionClickListener;

public class TrophyNotificationDialogFragment extends BaseDialogFragment {

  public OpracowaniaBinding binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_accept_reject, container, false, null);

    TrophyNotificationData uiData = Parcels.unwrap(requireArguments().getParcelable("data"));
    // Fails fast if the data argument is missing or did not unwrap to an object.
    Objects.requireNonNull(uiData);

    TrophyNotification trophyNotification = uiData.getTrophyNotification();
    FTrophy fTrophy = uiData.getFTrophy();

    final Trophy trophy = fTrophy.getTrophy();
    // This title formats the olympiad title, whereas the system notification title formats the
    // trophy name with the same string resource.
    final String trophyName = getString(R.string.notification_system_trophy_title, trophyNotification.getOlympiadTitle());
    final String acceptText = getString(R.string.notification_system_trophy_text);

    binding.opracowaniaImage.setImageIdWithFallback(trophy.getImageId(), new CropCircleTransformation(), R.drawable.avatar_default);
    binding.title.setText(trophyName);
    binding.description.setText(acceptText);
    binding.actionButton.setText(getString(R.string.notification_invitation_dialog_check));
    binding.backButton.setText(getString(R.string.notification_invitation_dialog_close));
    binding.actionButton.setOnClickListener(new ActionClickListener(1,this, fTrophy, trophyNotification));
    binding.backButton.setOnClickListener(new ViewActionClickListener(this, 12));

    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
    binding = null;
  }
}
