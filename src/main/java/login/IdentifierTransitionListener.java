/*
 * Motion listener that ignores completions at any state except the layout's start state; there it
 * posts through EventBusPoster on the default EventBus.
 */
package login;

import androidx.constraintlayout.motion.widget.MotionLayout;

import events.EventBusPoster;

import org.greenrobot.eventbus.EventBus;

import app.common.EmptyMotionListener;

public final class IdentifierTransitionListener extends EmptyMotionListener {
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int i) {
        //back at the start state
        if (i == motionLayout.getStartState()) {
            EventBusPoster.post(EventBus.getDefault());
        }
    }
}
