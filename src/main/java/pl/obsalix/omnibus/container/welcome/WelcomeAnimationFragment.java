/*
 * Drives the animated background behind the welcome steps. Sticky NestedFragmentClasses events
 * arrive on the main thread, and each is classified against lastEvent to choose between entry
 * transitions, forward transitions and a reset to the school step. The students image slide, the
 * three Lottie views and the MotionLayout scene are all set from here. WelcomeTransitionListener
 * and WelcomeAnimationEndListener continue the sequence when a transition completes or a
 * composition loads.
 */
package pl.obsalix.omnibus.container.welcome;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.databinding.LottieMotionBinding;

import app.ui.event.NestedFragmentClasses;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.container.welcome.choosesubject.ChooseSubjectFragment;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

public class WelcomeAnimationFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the event handled last. It stays null until the first event after the view is created,
     * which makes that event count as an initial entry.
     */
    public NestedFragmentClasses lastEvent;

    public LottieMotionBinding binding;
    /**
     * Slides studentsImage along translationX to the end dimension over 500 ms; start moves it
     * forward and reverse brings it back.
     */
    public ObjectAnimator animator;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = (LottieMotionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_animation, container, false, null);
        final float finalTranslatePosition =
                getResources().getDimension(R.dimen.students_animation_translation_end);
        animator = ObjectAnimator.ofFloat(
                binding.studentsImage, "translationX", finalTranslatePosition
        );
        animator.setDuration(500);
        binding.motionLayout.setTransitionListener(new WelcomeTransitionListener(this));
        // Registration comes after binding is set because a sticky event is delivered during
        // register and the handler reads binding.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering before binding is cleared keeps events from reaching a null binding.
        // Clearing lastEvent makes the first event for a new view take the initial-entry path.
        EventBus.getDefault().unregister(this);
        lastEvent = null;
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NestedFragmentClasses event) {
        // 1: no previous event, 2: one step forward, 3: any other change
        int makeUp = lastEvent == null ?
                1 :
                (lastEvent.nestedClass == WelcomeFragment.class && event.nestedClass == ChooseSchoolFragment.class) ||
                        (lastEvent.nestedClass == ChooseSchoolFragment.class && event.nestedClass == ChooseClassFragment.class)
                        || (lastEvent.nestedClass == ChooseClassFragment.class && event.nestedClass == ChooseSubjectFragment.class) ?
                2 :
                3;
        // For example, lastEvent ChooseSchool followed by event ChooseClass gives mode 2, while
        // ChooseClass followed by ChooseSchool, or the same class twice, gives mode 3. For the
        // Welcome step only the first event acts: the listener runs now if the composition is
        // already loaded and is also added for a later load.
        if (event.nestedClass == WelcomeFragment.class) {
            if (makeUp == 1) {
                LottieAnimationView firstAnimation = binding.firstAnimation;
                WelcomeAnimationEndListener listener = new WelcomeAnimationEndListener(this);
                // Notify at once when the composition is already loaded
                if (firstAnimation.getComposition() != null) {
                    listener.onCompositionLoaded(firstAnimation.getComposition());
                }
                firstAnimation.addLottieOnCompositionLoadedListener(listener);
            }
        } else if (event.nestedClass == ChooseSchoolFragment.class) {
            // Entering straight at the school step plays the same start as
            // WelcomeAnimationEndListener, while a step forward from Welcome (mode 2) changes
            // nothing here.
            if (makeUp == 1) {
                if (!binding.firstAnimation.isAnimating()) {
                    binding.firstAnimation.playAnimation();
                }
                // Run the transition of the Welcome step
                binding.motionLayout.setTransition(
                        R.id.onEnterWelcome_start,
                        R.id.onEnterWelcome_end
                );
                binding.motionLayout.transitionToEnd();
            } else if (makeUp == 3) {
                // Move the students image back
                animator.reverse();
                if (!binding.firstAnimation.isAnimating()) {
                    binding.firstAnimation.playAnimation();
                }
                // Stop the class animations
                binding.secondAnimation.cancelAnimation();
                binding.thirdAnimation.cancelAnimation();
                // Reset the background scene to the start of the transition
                binding.motionLayout.setProgress(0f);
            }
        } else if (event.nestedClass == ChooseClassFragment.class) {
            // Any arrival at the class step stops the first animation. It then picks the second
            // view and the primary image for an elementary school type, and the third view and the
            // secondary image otherwise. Mode 3, such as returning from the subject step, does
            // only this. The parent must be a WelcomeContainerFragment or the cast throws.
            binding.firstAnimation.cancelAnimation();
            final SchoolType schoolType = ((WelcomeContainerFragment) requireParentFragment())
                    .fragmentData.getChosenSchoolType();
            LottieAnimationView selectedAnimation;
            selectedAnimation = schoolType.isElementary() ? binding.secondAnimation : binding.thirdAnimation;
            binding.studentsImage.setImageResource(
                    schoolType.isElementary() ?
                            R.drawable.ic_students_primary_school :
                            R.drawable.ic_students_secondary_school
            );
            if (makeUp == 1) {
                animator.start();
                final int start = schoolType.isElementary() ?
                        R.id.onEnterChooseClassPrimary_start :
                        R.id.onEnterChooseClassSecondary_start;
                final int end = schoolType.isElementary() ?
                        R.id.onEnterChooseClassPrimary_end :
                        R.id.onEnterChooseClassSecondary_end;
                // The selected animation loops from 20% to the end, skipping its first fifth on
                // every repeat.
                selectedAnimation.setProgress(.2f);
                selectedAnimation.setRepeatCount(LottieDrawable.INFINITE);
                selectedAnimation.setMinAndMaxProgress(0.2f, 1f);
                if (!selectedAnimation.isAnimating()) {
                    selectedAnimation.playAnimation();
                }
                // The entry transition is used only when the class step is the first event.
                // WelcomeTransitionListener swaps to the school-to-class transition once it ends.
                binding.motionLayout.setTransition(start, end);
                binding.motionLayout.transitionToEnd();
            } else if (makeUp == 2) {
                // Move forward
                animator.start();
                selectedAnimation.setProgress(.2f);
                selectedAnimation.setRepeatCount(LottieDrawable.INFINITE);
                selectedAnimation.setMinAndMaxProgress(0.2f, 1f);
                if (!selectedAnimation.isAnimating()) {
                    selectedAnimation.playAnimation();
                }
                final int start = schoolType.isElementary() ?
                        R.id.onChooseSchoolToChooseClassPrimary_start :
                        R.id.onChooseSchoolToChooseClassSecondary_start;
                final int end = schoolType.isElementary() ?
                        R.id.onChooseSchoolToChooseClassPrimary_end :
                        R.id.onChooseSchoolToChooseClassSecondary_end;
                binding.motionLayout.setTransition(start, end);
                binding.motionLayout.transitionToEnd();
            }
        }
        // lastEvent is stored for every event, including ones this method ignores, so
        // ChooseSubject followed later by ChooseClass counts as mode 3.
        lastEvent = event;
    }

}
