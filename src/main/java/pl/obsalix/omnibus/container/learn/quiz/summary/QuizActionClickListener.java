/*
 * Clicking a view posts through EventBusPoster to the default EventBus. The constructor fixes the
 * variant, and each variant value makes the same post call.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.view.View;

import lombok.RequiredArgsConstructor;

import events.EventBusPoster;
import org.greenrobot.eventbus.EventBus;

@RequiredArgsConstructor
public final class QuizActionClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction and read on every click; case 0 and every other value run the
     * same post.
     */
    public final int variant;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0 -> {
                EventBusPoster.post(EventBus.getDefault());
            }
            default -> {
                EventBusPoster.post(EventBus.getDefault());
            }
        }
    }
}
