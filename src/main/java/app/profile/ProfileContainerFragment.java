/*
 * Host for the profile tab: it starts with ProfileFragment for registered users and with
 * RequireAccountFragment otherwise. The account screen's start data carries the profile title and
 * description strings, plus TransitionParams naming this container with ProfileFragment as the
 * nested target. While its view exists it listens on the default EventBus to show or hide the
 * toolbar overlay.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.CoordinatorBinding4;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("ConstantConditions")
public class ProfileContainerFragment extends NestedHostFragment {

    public CoordinatorBinding4 binding;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_container, container, false, null);
        showStartFragment();

        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, as view updates need; binding is set here because registration
     * spans only the view's lifetime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowToolbarOverlayEvent event) {
        binding.overlay.setVisibility(event.visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final Class<? extends NestedFragment> getStartFragmentClass() {
        // Reads registration on each call, so the start screen and getStartFragmentData agree with
        // the current session.
        return SessionManager.instance.isRegistered() ? ProfileFragment.class : RequireAccountFragment.class;
    }

    @Override
    public final FragmentData getStartFragmentData() {
        if (getStartFragmentClass().equals(RequireAccountFragment.class)) {
            final TransitionParams params = new TransitionParams(ProfileContainerFragment.class);
            params.setNestedClass(ProfileFragment.class);
            return RequireAccountFragment.buildData(R.string.require_account_title_profile, R.string.require_account_description_profile, params, false);
        }
        // Registered users need no start data.
        return null;
    }
}
