/*
 * Hosts the olympiad screen's nested fragments. It inflates the container layout and calls the
 * base class's showStartFragment. It also overrides the start-fragment hooks to name
 * OlympiadNestedFragment, with data for the current olympiad period.
 */
package pl.obsalix.omnibus.container.olympiad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.CoordinatorContainerBinding;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import pl.obsalix.omnibus.R;

import app.olympiad.OlympiadPeriod;

public class OlympiadContainerFragment extends NestedHostFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceData) {
        super.onCreateView(inflater, container, savedInstanceData);

        // The layout is inflated without attaching to container, because the fragment framework
        // attaches the returned root itself.
        final CoordinatorContainerBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_olympiad_container, container, false, null);

        showStartFragment();

        return binding.getRoot();
    }

    @Override
    public Class<? extends NestedFragment> getStartFragmentClass() {
        return OlympiadNestedFragment.class;
    }

    @Override
    public FragmentData getStartFragmentData() {
        // Passes the ordinal, which is the position of CURRENT in OlympiadPeriod's declaration
        // order, so reordering that enum changes the value sent.
        return OlympiadNestedFragment.createData(OlympiadPeriod.CURRENT.ordinal());
    }
}
