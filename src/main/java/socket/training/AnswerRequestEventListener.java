/*
 * Decodes training.answer.request into a flashcard id and a learned flag and hands both to the
 * callback.
 */
package socket.training;

import io.socket.emitter.Emitter;

/**
 * training.answer.request arrives as (flashcardId, isLearned).
 */
public final class AnswerRequestEventListener implements Emitter.Listener {
    public final TrainingClient.AnswerRequestCallback callback;

    public AnswerRequestEventListener(TrainingClient.AnswerRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        // The id is parsed from the argument's text, whether it arrives as a number or a string;
        // fewer than two arguments throw.
        callback.onAnswerRequest(Long.parseLong(String.valueOf(args[0])), TrainingClient.toBoolean(args[1]));
    }
}
