/*
 * Shows one olympiad result, either a place or a score, in a ScoreView, and sets how the user
 * leaves the screen. The input is the OlympiadScoreFragmentData held in fragmentData. On the
 * TOURNAMENT_END screen a confirm button carries action code 8. On any other screen a 3-second
 * timer fires that same code, and a tap on the root, which is handed the timer's Disposable, can
 * act first. Title and subtitle texts are picked from the kind and value. The EventBus
 * registration made in onCreateView is undone in onDestroyView.
 */
package pl.obsalix.omnibus.container.olympiad.tournament;

import app.analytics.ScreenCode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.common.NavigationUtils;

import app.databinding.ScoreBinding;

import app.dispatch2.CallbackDispatcher;

import org.greenrobot.eventbus.EventBus;

import olympiad.handlers.OlympiadScoreClickListener;

import java.util.concurrent.TimeUnit;

import app.olympiad.OlympiadPeriod;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.ViewActionClickListener;

public class OlympiadScoreFragment
        extends NestedFragment<OlympiadScoreFragment.OlympiadScoreFragmentData> {

    /**
     * A score equal to this at tournament end selects the "bad" title and subtitle.
     */
    public static final int NO_VALUE = 0;

    public ScoreBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_olympiad_score, container, false, null);
        binding.score.setVisibleIn(ScoreView.DisplayScreen.RESULTS_SCREEN);
        binding.score.setType(fragmentData.getScoreViewType());
        binding.score.setNumber(fragmentData.getValue());

        // The end-of-tournament screen accepts only a score kind; a PLACE kind there throws
        // IllegalStateException, so callers must not build that combination.
        if (fragmentData.getScreen() == Screen.TOURNAMENT_END) {
            if (fragmentData.getScoreViewType() == ScoreView.ScoreKind.PLACE) {
                throw new IllegalStateException("Only score can be seen at the end of a tournament!");
            }
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.confirmButton.setOnClickListener(new ViewActionClickListener(this, 8));
        } else {
            // Single.timer emits once after 3 seconds; observeOn delivers the dispatch on the main
            // thread. The subscription goes into disposables and also to the click listener.
            Disposable disposable = Single.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackDispatcher(this, 8));
            disposables.add(disposable);
            binding.getRoot().setOnClickListener(new OlympiadScoreClickListener(this, disposable));
        }

        if (fragmentData.getScoreViewType() == ScoreView.ScoreKind.PLACE) {
            int resultPlace = fragmentData.getValue();
            int title;
            // Place 1 gets the first-place text, 2 or 3 share one text, and any other value,
            // including 0, gets the "next time" text. For example, value 3 selects the
            // second/third message.
            switch (resultPlace) {
                case 1 -> title = R.string.olympiad_score_result_first_place_message;
                case 2, 3 -> title = R.string.olympiad_score_result_second_third_place_message;
                default -> title = R.string.olympiad_score_result_next_time_message;
            }
            binding.titleText.setText(getString(title));
        } else if (fragmentData.getScreen() == Screen.TOURNAMENT_END) {
            if (fragmentData.getValue() == NO_VALUE) {
                binding.titleText.setText(getString(R.string.olympiad_score_result_bad));
                binding.subtitleText.setText(getString(R.string.olympiad_score_result_bad_additional));
            } else {
                binding.titleText.setText(getString(R.string.olympiad_score_result_default));
                binding.subtitleText.setText(getString(R.string.olympiad_score_result_default_additional));
            }
        }

        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the destroyed view hierarchy is not kept alive; any use of
        // binding after this point would throw NullPointerException.
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.OLYMPIAD;
    }

    @Override
    public boolean onBackPressed() {
        // Back removes the last nested screen and opens the olympiad nested screen for the current
        // period, passed as the enum's ordinal.
        NavigationUtils.navigateNestedRemoveLast(OlympiadNestedFragment.class,
                OlympiadContainerFragment.class,
                OlympiadNestedFragment.createData(OlympiadPeriod.CURRENT.ordinal()));
        return false;
    }

    /**
     * REGULAR gets the auto-advance timer, while TOURNAMENT_END gets the confirm button and the
     * score-only rule.
     */
    public enum Screen {
        REGULAR,
        TOURNAMENT_END;
    }

    /**
     * Lombok supplies the getters used above. The fields stay public because the Parcelable
     * wrapper reads and assigns them directly.
     */
    @lombok.Data
    @Parcel
    public static class OlympiadScoreFragmentData implements FragmentData {
        public ScoreView.ScoreKind scoreViewType;
        public Screen screen;
        public OlympiadSummary summary;
        /**
         * Holds the place when scoreViewType is PLACE and the points otherwise; 0 at tournament
         * end means no score.
         */
        public int value;
    }
}
