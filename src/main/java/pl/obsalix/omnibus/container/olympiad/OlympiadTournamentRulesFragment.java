/*
 * Shows the olympiad tournament rules with an agree button, whose clicks go to a
 * DispatchingClickListener built from this fragment and the code 5. The fragment is registered
 * with the default EventBus while its view exists. The nested data holds an olympiad id and a
 * question id.
 */
package pl.obsalix.omnibus.container.olympiad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AgreeButtonBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.DispatchingClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;

import app.analytics.ScreenCode;

public class OlympiadTournamentRulesFragment extends NestedFragment<OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData>{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceData) {
        super.onCreateView(inflater, container, savedInstanceData);

        final AgreeButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_olympiad_tournament_rules, container, false, null);

        binding.agreeButton.setOnClickListener(new DispatchingClickListener(this, 5));

        // Registering here pairs with the unregister in onDestroyView. EventBus throws if the same
        // subscriber is registered twice, so a second onCreateView without that cleanup would
        // fail.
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
        return ScreenCode.OLYMPIAD;
    }

    public static final int ZERO = 0;

    /**
     * The public fields are read and written directly by the Parcelable wrapper, in its own fixed
     * order.
     */
    @Parcel
    @Data
    public static class OlympiadTournamentRulesFragmentData implements FragmentData {
        public long olympiadId;
        public long questionId;
    }
}
