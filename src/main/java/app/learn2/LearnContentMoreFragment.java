/*
 * Nested screen with a two-page pager of flashcards and quizzes for a school class and topic,
 * taken with the item totals from the arguments. When both totals are positive, the pager swipes
 * and the radio tabs show the counts and switch pages. When only one total is positive, the tabs
 * are hidden, swiping is off and the pager jumps to that page. When neither is, it throws. The
 * fragment stays registered on the default EventBus while its view exists.
 */
package app.learn2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import app.analytics.ScreenCode;
import app.databinding.PagerTabBaseBinding;
import app.ui.handlers.NestedFragment;
import app.common.RadioGroupPageListener;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;

public class LearnContentMoreFragment extends NestedFragment
{
	public long schoolClassId, schoolTopicId;
	public int totalFlashcards, totalQuizzes;

	@Override
	public final void onCreate(final Bundle savedInstance)
	{
		super.onCreate(savedInstance);

		// requireNonNull throws a NullPointerException here if the fragment has no arguments.
		schoolClassId = Objects.requireNonNull(getArguments()).getLong("schoolClassId");
		schoolTopicId = Objects.requireNonNull(getArguments()).getLong("schoolTopicId");

		// Missing totals read as 0, which counts as no content of that type.
		totalFlashcards = getArguments().getInt("totalFlashcards");
		totalQuizzes = getArguments().getInt("totalQuizzes");
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance)
	{
		super.onCreateView(inflater, container, savedInstance);
		setToolbarTitle(R.string.learn_content_more_fragment_toolbar_name);

		final PagerTabBaseBinding binding = (PagerTabBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_learn_choose_content_more, container, false, null);

		binding.pager.setAdapter(new ContentMorePagerAdapter(getChildFragmentManager(), schoolClassId, schoolTopicId));

		// if both module contents sets exists
		if (totalFlashcards > 0 && totalQuizzes > 0)
		{
			binding.pager.setSwipeEnabled(true);
			binding.firstRadio.setText(getResources().getString(R.string.learn_choose_content_more_flashcards_tab, totalFlashcards));
			binding.secondRadio.setText(getResources().getString(R.string.learn_choose_content_more_quizzes_tab, totalQuizzes));
			binding.pager.addOnPageChangeListener(new RadioGroupPageListener(binding.radioGroup));
			binding.radioGroup.setOnCheckedChangeListener(new TabCheckListener(binding));
		}
		else // if one of the contents type is missing
		{
			binding.radioGroup.setVisibility(View.GONE);

			binding.pager.setSwipeEnabled(false);

			// Example: 0 flashcards and 7 quizzes gives setCurrentItem(1), the QUIZZES page; with
			// both at 0 an IllegalStateException is thrown.
			if (totalFlashcards > 0) binding.pager.setCurrentItem(ContentMoreType.FLASHCARDS.ordinal());
			else if (totalQuizzes > 0) binding.pager.setCurrentItem(ContentMoreType.QUIZZES.ordinal());
			else
				throw new IllegalStateException();
		}

		// Paired with the unregister in onDestroyView, so each created view registers once.
		EventBus.getDefault().register(this);

		return binding.getRoot();
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();

		EventBus.getDefault().unregister(this);
	}

	@Override
	public final ScreenCode getScreenView() { return ScreenCode.LEARN; }
}
