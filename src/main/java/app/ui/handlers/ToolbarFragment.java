/*
 * Toolbar fragment that inflates fragment_toolbar through data binding, installs its toolbar with
 * the white style, and listens on the default EventBus from view creation until view destruction.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarFrameBinding;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;

/**
 * Fragment that inflates the toolbar layout and stays registered on the event bus while its view exists.
 */
public abstract class ToolbarFragment extends ToolbarFragment2 {

    public ToolbarFrameBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_toolbar, container, false, null);

        setToolbar(binding.toolbar);
        applyStyle(ToolbarStyle.WHITE);

        // EventBus.register throws if this object is already registered, so it must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }
}
