package app.common;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener for code that only reacts when an animation ends; subclasses override
 * onAnimationEnd.
 */
public abstract class AnimationEndListener extends AnimatorListenerAdapter {
}
