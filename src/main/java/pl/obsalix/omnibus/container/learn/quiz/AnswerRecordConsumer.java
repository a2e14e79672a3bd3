/*
 * Records one picked answer of a running quiz. QuizSession.answerQuestion streams the shown
 * question's answers and keeps those whose id equals the picked one. Each match arrives here and
 * fills the PackedQuestion the session prepared, which is then appended to the session's list
 * before the session moves on.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.model.api.pojo.Answer;
import pl.obsalix.omnibus.model.api.pojo.Question;

public final class AnswerRecordConsumer implements io.reactivex.functions.Consumer {
    // उत्तर रिकॉर्ड करता है और क्विज़ सत्र में इसका उपयोग करता है
    public final QuizSession session;
    public final PackedQuestion packedQuestion;
    public final Question question;

    public AnswerRecordConsumer(QuizSession session, PackedQuestion packedQuestion, Question question) {
        this.session = session;
        this.packedQuestion = packedQuestion;
        this.question = question;

    }

    @Override
    public final void accept(Object obj) {
        QuizSession session = this.session;
        PackedQuestion packedQuestion = this.packedQuestion;
        Question question = this.question;
        Answer answer = (Answer) obj;
        packedQuestion.setQuestion(question);
        packedQuestion.setAnswer(answer);
        session.packedQuestions.add(packedQuestion);
        // The index advances only when a matching answer arrives, so a picked id that none of the
        // answers carries leaves the session on the same question.
        session.questionIndex += 1;
    }
}
