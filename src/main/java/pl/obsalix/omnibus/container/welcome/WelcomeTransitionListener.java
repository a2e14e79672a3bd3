/*
 * Continues the background scene when a MotionLayout transition completes, looking only at the
 * state id reached. When an entry transition into the class step ends, it switches the scene to
 * the matching school-to-class transition at full progress. Later jumps in
 * WelcomeAnimationFragment, such as setProgress(0f) when going back, then move along that
 * transition. Reaching the welcome end or a school-to-class start animates imageView back to scale
 * 1.
 */
package pl.obsalix.omnibus.container.welcome;

import androidx.constraintlayout.motion.widget.MotionLayout;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

public final class WelcomeTransitionListener implements MotionLayout.TransitionListener {

    public final WelcomeAnimationFragment fragment;

    public WelcomeTransitionListener(WelcomeAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int stateId) {
        // State ids that match no case have no effect.
        switch (stateId) {
            case R.id.onEnterChooseClassSecondary_end:
            case R.id.onEnterChooseClassPrimary_end:
                // The primary or secondary pair follows the chosen school type held by the parent
                // WelcomeContainerFragment; the cast throws for any other parent.
                final SchoolType type = ((WelcomeContainerFragment) fragment.requireParentFragment())
                        .fragmentData.getChosenSchoolType();
                final int start = type.isElementary() ?
                        R.id.onChooseSchoolToChooseClassPrimary_start :
                        R.id.onChooseSchoolToChooseClassSecondary_start;
                final int end = type.isElementary() ?
                        R.id.onChooseSchoolToChooseClassPrimary_end :
                        R.id.onChooseSchoolToChooseClassSecondary_end;
                // Switching to the school-to-class pair lets later progress changes refer to the
                // school and class states, not the entry states.
                fragment.binding.motionLayout.setTransition(start, end);
                // Jump to the end of the new transition
                fragment.binding.motionLayout.setProgress(1f);
                break;
            case R.id.onEnterWelcome_end:
            case R.id.onChooseSchoolToChooseClassPrimary_start:
            case R.id.onChooseSchoolToChooseClassSecondary_start:
                // Restore the image to its normal size
                fragment.binding.imageView.animate().scaleX(1).scaleY(1).start();
                break;
        }
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        /* unused */
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        /* unused */
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        /* unused */
    }

}
