/*
 * Hosts nested fragments: it inflates the container layout through data binding, calls
 * showStartFragment, and returns the binding's root view. It names ContainerStartFragment as its
 * start fragment class.
 */
package app.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CoordinatorBinding2;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import pl.obsalix.omnibus.R;

public class ContainerFragment extends NestedHostFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false leaves the view unattached to container, because the fragment framework
        // adds the returned root itself.
        final ViewDataBinding binding = (CoordinatorBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_container, container, false, null);
        showStartFragment();
        return binding.getRoot();
    }

    @Override
    public final Class<? extends NestedFragment> getStartFragmentClass() {
        return ContainerStartFragment.class;
    }
}
