/*
 * A nested fragment that shows a Throwable over the whole screen. newInstance stores the cause in
 * ErrorFragmentData, which travels through the generated Parcelable wrapper. onCreateView binds
 * the icon, title and subtitle from that cause, wires the button and registers on the default
 * EventBus, and onDestroyView unregisters. Back navigation is handled entirely in isTopLevel,
 * which posts a pop event chosen by the depth of the host's child back stack.
 */
package pl.obsalix.omnibus.container.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;

import com.google.android.play.core.assetpacks.v0_2;

import app.databinding.ButtonTextBinding;

import events.PopContainerFragmentEvent;
import events.PopNestedFragmentEvent;

import org.greenrobot.eventbus.EventBus;

import listeners.ImageClickListener;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.ErrorView;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

/**
 * Fragment showing an error over the whole screen.
 */
public class FullscreenErrorFragment extends NestedFragment<FullscreenErrorFragment.ErrorFragmentData> {


    /**
     * Holds the single cause field that the Parcelable wrapper reads and writes directly.
     */
    @Data
    @Parcel
    public static class ErrorFragmentData implements FragmentData {

        public Throwable getCause() {
            return cause;
        }

        public void setCause(final Throwable cause) {
            this.cause = cause;
        }

        public Throwable cause;
    }

    public static FullscreenErrorFragment newInstance(final Throwable cause) {
        final FullscreenErrorFragment fragment = new FullscreenErrorFragment();
        final ErrorFragmentData data = new ErrorFragmentData();
        data.setCause(cause);
        // cause.getClass() throws on a null cause, so the cause must not be null.
        v0_2.t("FullscreenErrorFragment throwable " + cause.getClass());
        fragment.setFragmentData(data);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final ButtonTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fullscreen_error, container, false, null);
        ErrorView.bindError(fragmentData.getCause(), requireContext(), binding.icon, binding.title, binding.subtitle);
        binding.button.setOnClickListener(new ImageClickListener(this, 1));
        // Registration here is paired with unregister in onDestroyView. greenrobot EventBus throws
        // if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isTopLevel() {

        final int backStackEntryCount = this.host.getChildFragmentManager().getBackStackEntryCount();
        // With three back stack entries only the nested fragment is popped. With two or fewer, the
        // whole container is popped.
        if (backStackEntryCount > 2) {
            EventBus.getDefault().post(new PopNestedFragmentEvent());
        } else {
            EventBus.getDefault().post(new PopContainerFragmentEvent());
        }
        // It returns true on both paths, after the pop event has been posted.
        return true;
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.NONE;
    }
}
