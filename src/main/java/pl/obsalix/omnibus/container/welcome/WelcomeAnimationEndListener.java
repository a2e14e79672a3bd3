/*
 * Starts the welcome scene once the first Lottie composition is loaded: it plays the first
 * animation if it is idle and runs the onEnterWelcome MotionLayout transition to its end.
 */
package pl.obsalix.omnibus.container.welcome;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import pl.obsalix.omnibus.R;

public final class WelcomeAnimationEndListener implements LottieOnCompositionLoadedListener {

    public final WelcomeAnimationFragment fragment;

    public WelcomeAnimationEndListener(WelcomeAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // binding is nulled in onDestroyView, so a load that finishes after the view is gone does
        // nothing.
        if (fragment.binding != null) {
            LottieAnimationView firstAnimation = fragment.binding.firstAnimation;
            // The check avoids restarting an animation that is already playing.
            if (!firstAnimation.isAnimating()) {
                firstAnimation.playAnimation();
            }
            // Run the transition of the Welcome step
            fragment.binding.motionLayout.setTransition(
                    R.id.onEnterWelcome_start,
                    R.id.onEnterWelcome_end
            );
            fragment.binding.motionLayout.transitionToEnd();
        }
    }
}
