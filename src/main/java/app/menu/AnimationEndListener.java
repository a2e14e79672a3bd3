/*
 * Clears the fragment's animated flag when an animation ends, then animates toward the fragment's
 * current mode if it changed during the animation and the binding is still set.
 */
package app.menu;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

import pl.obsalix.omnibus.menu.MenuTabContainerFragment;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final MenuTabContainerFragment fragment;

    public AnimationEndListener(MenuTabContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        fragment.animated = false;
        int mode = fragment.mode;
        // A mode set while the last animation ran differs from lastMode here.
        if (mode != fragment.lastMode && fragment.binding != null) {
            fragment.animateTo(mode);
        }
    }
}
