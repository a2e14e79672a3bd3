/*
 * Shows a summary of a flashcard round: a vertical list of its cards and the counts of learned and
 * not-learned cards. The cards come from fragmentData, whose LastScoreFragmentData type is
 * parceled through its generated wrapper. onCreateView builds the view and registers the fragment
 * with the default EventBus. onDestroyView unregisters it, so each created view is paired with one
 * registration.
 */
package pl.obsalix.omnibus.container.flashcard.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import app.databinding.MainNavigationBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

import app.learn.QuizSummaryAdapter;
import app.learn.SummaryActionListener;
import ui.decor.PaddedDividerDecoration;
import app.analytics.ScreenCode;

public class LearnFlashcardLastScoreFragment extends NestedFragment<LearnFlashcardLastScoreFragment.LastScoreFragmentData> {

    /**
     * Used as the starting value, 0, of both counters.
     */
    public static final int DEFAULT_INDEX = 0;

    public MainNavigationBinding binding;

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.FLASHCARD;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_flashcard_summary, container, false, null);
        binding.titleText.setText(R.string.flashcard_summary_toolbar_title);
        binding.closeIcon.setOnClickListener(new SummaryActionListener(0));
        binding.bottomNavigation.setVisibility(View.GONE);

        Context context = getContext();
        // Throws NullPointerException if the fragment has no context when the view is created.
        Objects.requireNonNull(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new PaddedDividerDecoration(context));
        binding.recyclerView.setAdapter(new QuizSummaryAdapter(context, fragmentData.getFlashcards()));

        // Every card falls into exactly one count. Example: five cards with three learned show 3
        // correct and 2 wrong. The loop needs a non-null list.
        int learnedCount = DEFAULT_INDEX;
        int notLearnedCount = DEFAULT_INDEX;
        for (Flashcard flashcard : fragmentData.getFlashcards()) {
            if(flashcard.isLearned()) {
                learnedCount++;
            } else {
                notLearnedCount++;
            }
        }
        // The summary view is set to single-player mode before the counts are written into its
        // labels.
        binding.summaryView.setMode(LearnFlashcardSettings.Mode.SINGLE_PLAYER);
        LearnFlashcardSummaryView summaryView = binding.summaryView;
        summaryView.binding.correctAnswers.setText(String.valueOf(learnedCount));
        summaryView.binding.wrongAnswers.setText(String.valueOf(notLearnedCount));
        // Registering here ties the subscription to the view's lifetime, matching the unregister
        // in onDestroyView.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Parcel
    @Data
    public static class LastScoreFragmentData implements FragmentData {
        public List<Flashcard> flashcards;
    }
}
