/*
 * Shows the closing screen of a partner session: the friend's avatar cropped to a circle, a title
 * built from a string resource and the friend's name, and one action button. createData builds the
 * data object that onCreateView later reads through fragmentData once super.onCreateView has run.
 * The view registers with the default EventBus when it is built and unregisters in onDestroyView,
 * so each registration has a matching unregister.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.databinding.ProfileConnectionBinding;
import app.spinner2.NavigationClickListener;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class LWSEndExplanationFragment extends NestedFragment<LWSEndExplanationFragment.LWSEndExplanationFragmentData> {

    /**
     * The argument order is messageId, then avatar id, then name. messageId is a string resource
     * id, not text; onCreateView formats it with the name.
     */
    public static LWSEndExplanationFragmentData createData(
            int messageId,
            long friendAvatarId,
            String friendName
    ) {
        LWSEndExplanationFragmentData data = new LWSEndExplanationFragmentData();
        data.setFriendName(friendName);
        data.setFriendAvatarId(friendAvatarId);
        data.setMessageId(messageId);
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        postEmptyMessage();

        ProfileConnectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lws_end_explanation_fragment, container, false, null);

        // If the avatar id cannot be shown, the avatar_default drawable is used instead.
        binding.coverImage.setImageIdWithFallback(fragmentData.getFriendAvatarId(), new CropCircleTransformation(), R.drawable.avatar_default);

        // The resource named by messageId is used as a format string with the friend's name as its
        // only argument. For example, learn_flashcard_partner_leave_title is what
        // LWSHostWaitFragment.navigateToEndExplanation passes.
        binding.titleText.setText(String.format(getString(fragmentData.getMessageId()), fragmentData.getFriendName()));

        binding.actionButton.setOnClickListener(new NavigationClickListener(1));

        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    @Data
    @Parcel
    public static class LWSEndExplanationFragmentData implements FragmentData {
        public String friendName;
        public long friendAvatarId;
        public int messageId;
    }
}
