/*
 * Screen that shows the identifier stored in the session's offline preferences as its title, binds
 * the menu button to a QuizActionClickListener with code 1, and starts its motion layout toward
 * the end state. IdentifierTransitionListener posts an event once the layout later completes at
 * its start state. The fragment is registered on the default EventBus while its view exists and is
 * unregistered in onDestroyView.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.MotionMenuBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.NestedFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.summary.QuizActionClickListener;

import app.analytics.ScreenCode;

import brataren.SessionManager;

public class MyIdentifierFragment extends NestedFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //DataBinding
        final MotionMenuBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_my_identifier, container, false, null);

        binding.menuButton.setOnClickListener(new QuizActionClickListener(1));

        //Set identifier
        binding.titleText.setText(SessionManager.instance.offlinePrefs.getIdentifier());

        //transition setup
        binding.motionLayout.transitionToEnd();
        // Finishing this forward transition at the end state triggers nothing; only a later
        // completion at the start state posts.
        binding.motionLayout.setTransitionListener(new IdentifierTransitionListener());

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
