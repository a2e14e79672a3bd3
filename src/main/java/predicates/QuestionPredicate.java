/*
 * An RxJava predicate that keeps, from a stream of answer summaries, those whose question id
 * equals the packed question's id.
 */
package predicates;

import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;

/**
 * Keeps the answer summaries that belong to the given question.
 */
public final class QuestionPredicate implements Predicate<Object> {
    public final PackedQuestion question;

    public QuestionPredicate(PackedQuestion question) {
        this.question = question;
    }

    @Override
    public final boolean test(Object value) {
        // Each element must be an AnswerSummary, or the cast throws; ids are compared as
        // primitives.
        return ((AnswerSummary) value).getQuestionId() == question.getQuestionId();
    }
}
