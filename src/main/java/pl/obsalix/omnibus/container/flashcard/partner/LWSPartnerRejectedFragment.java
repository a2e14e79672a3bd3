/*
 * Shows a screen telling the user that a partner refused the invitation. It inflates a reaction
 * layout and fills it with the partner's circle-cropped avatar, falling back to a default
 * drawable. It adds a fixed subtitle and a title formatted with the partner's name. The fragment
 * stays registered on the default EventBus while its view exists.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.databinding.OpracowaniaBinding3;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import lombok.Data;
import org.greenrobot.eventbus.EventBus;
import events.PopNestedFragmentEvent;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

public class LWSPartnerRejectedFragment extends NestedFragment<LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData> {

    @Parcel
    @Data
    public static class LWSPartnerRejectedFragmentData implements FragmentData {
        public String friendName;
        public long friendAvatarId;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final OpracowaniaBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_partner_reaction_fragment, container, false, null);
        binding.image.setImageIdWithFallback(fragmentData.getFriendAvatarId(), new CropCircleTransformation(), R.drawable.avatar_default);
        binding.subtitleText.setText(getString(R.string.connection_details_refuse_invitation_title));
        // The rejection description is a format string, and its placeholder receives the friend
        // name.
        binding.titleText.setText(String.format(getString(R.string.connection_details_reject_description), fragmentData.getFriendName()));
        binding.actionButton.setOnClickListener(new com.google.android.material.textfield.j_2(this, 4));
        // This registration is undone in onDestroyView, so each created view gets one register
        // paired with one unregister.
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

    @Override
    public final boolean isTopLevel() {
        // Each call posts a PopNestedFragmentEvent before reporting the fragment as top level, so
        // merely asking requests a pop.
        EventBus.getDefault().post(new PopNestedFragmentEvent());
        return true;
    }
}
