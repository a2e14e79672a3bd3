/*
 * A layout that inflates a subject pager and drives one Lottie animation per page in step with
 * paging. The page-change listener writes the swipe direction into this view and calls setPhase,
 * which locks swiping while a drag is starting and hides the other pages' animations until the
 * scroll comes to rest. SubjectPageTransformer maps each page's scroll position to its animation's
 * progress, translation and alpha, finding the animation by the subject's index in the adapter.
 * Subjects whose progress arrives over the event bus are recorded in readySubjectIds, which moves
 * their animation from the narrow preparing range to the full range. The animations list is
 * indexed by page position, so it needs an entry for every page the pager shows.
 */
package pl.obsalix.omnibus.container.learn.subject;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.BaseSubjectsPagerBinding;

import events.SubjectProgressReadyEvent;

import learn.subject.SubjectPagerAdapter;
import learn.subject.SubjectProgressView2;

import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class SubjectsAnimatedView extends ConstraintLayout
{
	public static final int NO_INDEX = 0;

	public BaseSubjectsPagerBinding binding;

	// region animation
	public ArrayList<LottieAnimationView> animations = new ArrayList<>();
	public SubjectPageChangeListener.SwipeDirection swipeDirection = SubjectPageChangeListener.SwipeDirection.INIT;
	public MotionTransitionListener.SubjectsAnimationPhase phase = MotionTransitionListener.SubjectsAnimationPhase.INIT;
	public ChangeType changeType = ChangeType.INIT;
	/**
	 * Ids from SubjectProgressReadyEvent. The shown code never removes them, so once a subject is
	 * ready its animation keeps the full progress range.
	 */
	public HashSet<Long> readySubjectIds = new HashSet<>();
	public boolean transformEnabled;
	public long selectedSubjectId;
	public SubjectPagerAdapter adapter;
	// endregion

	public float leftThreshold = 0.45f;
	public float rightThreshold = 0.55f;
	public float progressScale = 0.45f;

	// region getters
	public LottieAnimationView getCurrent()
	{
		// Throws IndexOutOfBoundsException if animations has fewer entries than the pager's
		// current item.
		int index = binding.viewPager.getCurrentItem();
		return animations.get(index);
	}
	// endregion

	// region constructors
	public SubjectsAnimatedView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.transformEnabled = false;
		this.changeType = ChangeType.INIT;

		// Attaches the inflated pager layout directly as a child of this view.
		this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_animated_subjects, this, true, null);

		adapter = new SubjectPagerAdapter();
		binding.viewPager.setAdapter(adapter);
		// The phase callback maps true (dragging or settling) to STARTED and false (idle) to
		// COMPLETED.
		binding.viewPager.addOnPageChangeListener(new SubjectPageChangeListener(
			direction -> this.swipeDirection = direction,
			moving -> setPhase(moving
				? MotionTransitionListener.SubjectsAnimationPhase.STARTED
				: MotionTransitionListener.SubjectsAnimationPhase.COMPLETED)
		));
		SubjectPageTransformer transformer = new SubjectPageTransformer();
		binding.viewPager.setPageTransformer(false, transformer);
	}
	// endregion

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Registration here and unregistration on detach limit bus events to the time the view is
		// in a window.
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SubjectProgressReadyEvent event)
	{
		long subjectId = event.subjectId;
		Timber.d("progressReadyToShow for %s", subjectId);
		readySubjectIds.add(subjectId);
		// Only the selected subject's animation is adjusted; other ready subjects pick up the full
		// range at their next transform.
		if (subjectId == selectedSubjectId) {
			int index = indexOfSubject(subjectId);
			LottieAnimationView animation = animations.get(index);
			// A preparing page rests exactly on a threshold, for example 0.45 at position 0, so
			// only such a resting animation jumps to the midpoint 0.5.
			if (animation.getProgress() == leftThreshold || animation.getProgress() == rightThreshold) {
				animation.setProgress(0.5f);
			}
		}
	}

	// falls back to the first page when the subject is not found
	public final int indexOfSubject(long subjectId)
	{
		SubjectPagerAdapter adapter = this.adapter;
		int size = adapter.subjects.size();
		int index = 0;
		// When the same id appears more than once, the first match wins.
		for (int i = 0; i < size; i++) {
			if (((SchoolSubject) adapter.subjects.get(i)).getId() == subjectId) {
				index = i;
				break;
			}
		}
		return index;
	}

	public final void setPhase(MotionTransitionListener.SubjectsAnimationPhase phase)
	{
		Timber.d("phase: %s", phase);
		this.phase = phase;
		// Swiping is blocked only in STARTED, so settling (which also maps to STARTED) keeps it
		// blocked until idle arrives as COMPLETED.
		binding.viewPager.setSwipeEnabled(phase != MotionTransitionListener.SubjectsAnimationPhase.STARTED);
		int selectedIndex = binding.viewPager.getCurrentItem();
		switch (phase) {
			case STARTED:
				setAnimationsVisible(selectedIndex, false);
				break;
			case COMPLETED:
				setAnimationsVisible(selectedIndex, true);
				break;
			default:
				break;
		}
	}

	public final void setAnimationsVisible(int selectedIndex, boolean visible)
	{
		// The selected page's animation is never touched, so it stays visible while the others are
		// gone.
		for (int i = 0; i < animations.size(); ++i) {
			if (i != selectedIndex) {
				animations.get(i).setVisibility(visible ? VISIBLE : GONE);
			}
		}
	}

	// region enums
	public enum ChangeType
	{
		INIT,
		SWIPE_TOUCH,
		SWIPE_CLICK,
		SET_CURRENT_ITEM;
	}
	// endregion

	public final class SubjectPageTransformer implements ViewPager.PageTransformer
	{
		/**
		 * On API 28 and above pages are always animated; below it, a page moving in the swipe
		 * direction only fades.
		 */
		public boolean isAndroidP;

		public SubjectPageTransformer()
		{
			this.isAndroidP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
		}

		@Override
		public final void transformPage(View page, float position)
		{
			final int pageWidth = page.getWidth();
			// Integer division: widths of 1080 and 1083 both give a shift of 270.
			float animationHorizontalShift = pageWidth/4;
			final SubjectProgressView2 progressView = (SubjectProgressView2) page;
			long subjectId = progressView.getSchoolSubjectId();
			// While changeType is INIT, only the selected subject's page is transformed and every
			// other page is left as it was.
			if (changeType == ChangeType.INIT && subjectId != selectedSubjectId) {
				Timber.i("don't transform on init");
				return;  // early termination
			}

			Timber.d("subject: %s, pos: %s, changeType: %s, swipeDirection: %s",
				progressView.getSubjectName(), position, changeType, swipeDirection);

			int index = indexOfSubject(subjectId);
			LottieAnimationView animation = animations.get(index);

			// Further than one page to the left: the animation is hidden.
			if (position < -1) {
				// to skip
				animation.setAlpha(0);
			} else if (position <= 1) {
				animation.setAlpha(position == -1 ? 0 : 1);  // hide the page at exactly -1

				boolean skipLWS = false;
				// Below API 28, a page to the left of centre during a LEFT swipe only fades.
				if (position < 0) {  // animate left <-----
					if (!isAndroidP && swipeDirection == SubjectPageChangeListener.SwipeDirection.LEFT) {
						skipLWS = true;
					} else {
						animateSubject(position, animationHorizontalShift, animation, progressView);
					}
				} else {  // animate right ---->
					// Example: position 0.0 after SET_CURRENT_ITEM animates even during a RIGHT
					// swipe below API 28, while position 0.3 in that swipe only fades.
					boolean firstPageTransform = position == 0 && changeType == ChangeType.SET_CURRENT_ITEM;
					if (firstPageTransform || isAndroidP || swipeDirection != SubjectPageChangeListener.SwipeDirection.RIGHT) {
						animateSubject(position, animationHorizontalShift, animation, progressView);
					} else {
						skipLWS = true;
					}
				}

				if (skipLWS) {  // only fade
					Timber.d("subject: %s, only fade, %s",
						progressView.getSubjectName(), swipeDirection);

					// Example: at position 0.4 with a 1000 px page, the animation moves 600 px and
					// has alpha 0.6.
					animation.setTranslationX(1.5f*position*pageWidth);
					animation.setAlpha(1 - Math.abs(position));
				}
			} else {
				// to skip
				animation.setAlpha(0);
			}
		}

		public final void animateSubject(
			float position,
			float animationHorizontalShift,
			LottieAnimationView animation,
			SubjectProgressView2 progressView)
		{
			// At position 0 or to the right the start is 0.45, and to the left it is 0.55.
			float start = (position<0) ? rightThreshold : leftThreshold;
			Timber.d("subject: %s, animate", progressView.getSubjectName());
			boolean preparing = !readySubjectIds.contains(progressView.getSchoolSubjectId());
			DiamondsProgress progress = progressView.progress;
			// A subject still counts as preparing only if it is not yet ready and its progress is
			// missing or has a zero maximum.
			preparing = preparing && (progress == null || progress.getMax() == 0);
			if (!preparing) {
				// gradually grow up
				animation.setProgress(-0.5f*position + 0.5f);
			} else if (animation.getProgress() != 0.5f) {
				animation.setProgress(-progressScale*position + start);
			}
			// Example: position 0.5 with a shift of 270 moves the animation 135 px.
			animation.setTranslationX(position*animationHorizontalShift);
		}
	}
}
