/*
 * Queues each training.answer.request callback on TrainingSocket's queue as an
 * LWSAnswerRequestQueueMessage, carrying the flashcard id and learned flag, for the registry's
 * event loop to deliver.
 */
package app.socket;

import socket.queue.LWSAnswerRequestQueueMessage;

import socket.training.TrainingClient;

public final class AnswerRequestHandler implements TrainingClient.AnswerRequestCallback,
        TrainingClient.AnswerRequestListener {
    public final TrainingSocket socket;

    public AnswerRequestHandler(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void onAnswerRequest(long flashcardId, boolean isLearned) {
        socket.queue.add(new LWSAnswerRequestQueueMessage(flashcardId, isLearned));
    }
}
