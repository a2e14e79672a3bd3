/*
 * Shows the screen for when no flashcard partner is available. It inflates a single-button layout,
 * sets the same toolbar title as the partner list screen and attaches a click handler to the
 * button. EventBus registration in onCreateView is paired with unregistering in onDestroyView, and
 * the argument type carries no data.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SingleButtonBinding;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import app.analytics.ScreenCode;

import com.google.android.material.textfield.y_2;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

public class LearnFlashcardPartnerChooseNoPartnersFragment extends NestedFragment<LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData>
{

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is a local variable, so this fragment keeps no reference to the views after
        // the method returns.
        SingleButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_partner_choose_no_partners, container, false, null);

        binding.button.setOnClickListener(new y_2(this, 3));

        setToolbarTitle(R.string.flashcard_lws_toolbar_title);
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView()
    {
        return ScreenCode.FLASHCARD;
    }

    /**
     * The class has no fields, so Lombok's equals treats any two instances as equal and all of
     * them share one hash code.
     */
    @Parcel
    @EqualsAndHashCode
    @ToString
    public static class LearnFlashcardPartnerChooseNoPartnersFragmentData implements FragmentData
    {

    }

}
