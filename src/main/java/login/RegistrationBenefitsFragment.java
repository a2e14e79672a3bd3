/*
 * Screen whose close button posts through EventBusPoster (action code 0) and whose motion layout
 * starts toward its end state. BenefitsTransitionListener makes the same EventBusPoster call when
 * the layout later completes at its start state. The fragment is registered on the default
 * EventBus while its view exists and is unregistered in onDestroyView.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarMotionBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.NestedFragment;

import pl.obsalix.omnibus.R;

import app.analytics.ScreenCode;

public class RegistrationBenefitsFragment extends NestedFragment {
    /**
     * Code 0 selects the ClickActionListener branch that posts through EventBusPoster rather than
     * the fixed-message request.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //DataBinding
        final ToolbarMotionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_registration_benefits, container, false, null);

        //Close button
        binding.closeButton.setOnClickListener(new ClickActionListener(DEFAULT_INDEX));

        //transition setup
        binding.motionLayout.transitionToEnd();
        binding.motionLayout.setTransitionListener(new BenefitsTransitionListener());

        //Events listener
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
        return ScreenCode.WELCOME;
    }
}
