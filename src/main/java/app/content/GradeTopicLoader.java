/*
 * Moves the messaging topic subscription between grades: run subscribes to firstGradeId's topic
 * and unsubscribes from secondGradeId's, with callbacks that ignore the outcome.
 */
package app.content;

import messaging.Messaging;

public final class GradeTopicLoader implements Runnable {

    public final AppRepository owner;
    public final long firstGradeId;
    public final long secondGradeId;

    public GradeTopicLoader(AppRepository owner, long firstGradeId, long secondGradeId) {
        this.owner = owner;
        this.firstGradeId = firstGradeId;
        this.secondGradeId = secondGradeId;
    }

    @Override
    public final void run() {
        AppRepository outer = owner;
        long firstGradeId = this.firstGradeId;
        long secondGradeId = this.secondGradeId;
        // A zero id skips its step, so passing 0 for one argument only subscribes or only
        // unsubscribes.
        if (firstGradeId != 0) {
            Messaging.topicSubscriber().subscribeTopic(outer.context, getGroupTopic(firstGradeId), new EmptyCallback(), new IgnoreErrorHandler());
        }
        if (secondGradeId != 0) {
            Messaging.topicSubscriber().unsubscribeTopic(outer.context, getGroupTopic(secondGradeId), new EmptyProvider(), new ErrorSilencer());
        }
    }

    /**
     * Builds the topic name; for example, grade id 5 gives grade_5.
     */
    private static String getGroupTopic(long c) {
        return "grade_" + c;
    }
}
