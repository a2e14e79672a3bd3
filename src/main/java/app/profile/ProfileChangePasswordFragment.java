/*
 * Nested screen for changing the profile password. onCreateView inflates the form, wires the
 * button and registers with the default EventBus. onBusData stores the received AppRepository and
 * swaps the progress bar for the button, and onDestroyView drops the binding and unregisters.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;
import app.content.AppRepository;
import app.databinding.TwoInputFormBinding;
import app.ui.handlers.NestedFragment;

import pl.obsalix.omnibus.R;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ConstantConditions")
public class ProfileChangePasswordFragment extends NestedFragment {

    public static final int DEFAULT_STATE = 0;

    public TwoInputFormBinding binding;
    public AppRepository profile;

    @Override
    public final void onBusData(AppRepository data) {
        // binding is null after onDestroyView, so this may only run between onCreateView and
        // onDestroyView.
        profile = data;
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.button.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_change_password, container, false, null);
        postFormattedMessage(R.string.profile_setting_change_password);
        binding.button.setOnClickListener(new com.google.android.material.search.b_2(this, 11));

        // Registered only after binding exists, matching the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        // Reports this screen under the profile screen code.
        return ScreenCode.PROFILE;
    }
}
