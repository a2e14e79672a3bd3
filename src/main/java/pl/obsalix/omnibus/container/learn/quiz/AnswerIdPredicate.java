package pl.obsalix.omnibus.container.learn.quiz;

import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.model.api.pojo.Answer;

public final class AnswerIdPredicate implements Predicate {
    // सुनिश्चित करता है कि दिए गए answerId, यह आईडी वाले उत्तर से मेल खाता है
    public final long answerId;

    public AnswerIdPredicate(long answerId) {
        this.answerId = answerId;
    }

    @Override
    public final boolean test(Object obj) {
        boolean z;
        // This is a plain long comparison. obj must be an Answer, or the cast throws.
        if (((Answer) obj).getId() == this.answerId) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
