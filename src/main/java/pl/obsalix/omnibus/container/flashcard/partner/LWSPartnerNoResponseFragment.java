/*
 * Fragment that shows a timeout message naming the partner from its arguments, with the partner's
 * avatar and a single action button. onCreateView fills the layout from fragmentData and registers
 * on EventBus, and onDestroyView unregisters, so the two calls stay paired.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.OpracowaniaBinding3;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import app.flashcard.callbacks.NavigateClickListener;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

import app.analytics.ScreenCode;

public class LWSPartnerNoResponseFragment extends NestedFragment<LWSPartnerNoResponseFragment.LWSPartnerNoResponseFragmentFragmentData> {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    final OpracowaniaBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_partner_reaction_fragment, container, false, null);

    // The avatar id from the arguments is shown cropped to a circle, with the default avatar
    // drawable as the fallback.
    binding.image.setImageIdWithFallback(fragmentData.getFriendAvatarId(), new CropCircleTransformation(), R.drawable
      .avatar_default);

    binding.subtitleText.setText(getString(R.string.connection_details_timeout_title));
    // The friend's name fills the format argument of the timeout description; String.format turns
    // a null name into the text "null".
    binding.titleText.setText(String.format(getString(R.string.connection_details_timeout_description), fragmentData.getFriendName()));

    binding.actionButton.setOnClickListener(new NavigateClickListener(1));

    EventBus.getDefault().register(this);

    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public final ScreenCode getScreenView() {
    return ScreenCode.FLASHCARD;
  }

  @Data
  @Parcel
  public static class LWSPartnerNoResponseFragmentFragmentData implements FragmentData {

    public String friendName;

    public long friendAvatarId;
  }
}
