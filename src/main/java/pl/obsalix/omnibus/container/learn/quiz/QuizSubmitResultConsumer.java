/*
 * Handles a result step of the start screen in two modes. Mode 0 calls updateSaveIcon with false.
 * Any other mode takes a pair of load results, a training result and its quiz, matches them, and
 * opens the last-score screen with per-question summaries and the quiz duration. The pair must
 * hold the training result first and the quiz second, since the casts depend on that order.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.util.Pair;

import java.util.ArrayList;

import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizLastScoreFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.container.learn.quiz.summary.QuizCompletionDetails;
import pl.obsalix.omnibus.model.api.pojo.Answer;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;
import pl.obsalix.omnibus.model.api.pojo.Question;
import pl.obsalix.omnibus.model.api.pojo.quiz.Quiz;

import omnibus.quiz.model.QuizTrainingResult;

import errors.ErrorReporter;
import result.LoadResult;

import app.common.NavigationUtils;

public final class QuizSubmitResultConsumer implements io.reactivex.functions.Consumer {
    public final LearnQuizStartFragment fragment;
    public final int mode;

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                fragment.updateSaveIcon(false);
                break;
            default:
                // here we perform back mapping of sorts.
                // quizTrainingResult holds question-id and answer-id pairs.
                // logic here gathers actual answers from the original quiz and answers given to each question
                // then fills the summary dto (which contains details of answered quiz) with those results
                // (this includes an array containing answer summaries, question bodies, answer bodies, quiz duration)
                Pair<LoadResult, LoadResult> eitherPair = (Pair<LoadResult, LoadResult>) obj;
                LearnQuizStartFragment fragment = this.fragment;
                
                // A non-null error from firstError is shown and ends the step, so no summary is
                // built and no screen is opened.
                Throwable e = LoadResult.firstError(eitherPair.first, eitherPair.second);
                if (e != null) {
                    ErrorReporter.show(fragment.requireContext(), e);
                } else {
                    QuizTrainingResult quizTrainingResult = (QuizTrainingResult) eitherPair.first.value;
                    Quiz quiz = (Quiz) eitherPair.second.value;
                    ArrayList<AnswerSummary> answerSummaries = new ArrayList<>();
                    ArrayList<PackedQuestion> answeredQuestions = new ArrayList<>();
                    // Each solution is matched by question id, then by answer id within that
                    // question. A match adds one AnswerSummary and one PackedQuestion, so both
                    // lists follow the solution order. Example: a solution for question 7, answer
                    // 3, marked correct, against a quiz whose question 7 has answers 2 and 3,
                    // gives AnswerSummary(7, true) and a PackedQuestion holding question 7's image
                    // id and body and answer 3's body. A solution whose question or answer is not
                    // in the quiz adds nothing.
                    for (QuizTrainingResult.Result solution : quizTrainingResult.getSolution()) {
                        for (Question question : quiz.getQuestions()) {
                            if (question.getId() == solution.getQuestionId()) {
                                for (Answer answer : question.getAnswers()) {
                                    if (answer.getId() == solution.getAnswerId()) {
                                        answerSummaries.add(new AnswerSummary(solution.getQuestionId(), solution.isCorrect()));
                                        answeredQuestions.add(new PackedQuestion(solution.getQuestionId(), question.getImageId(), question.getBody(), answer.getBody()));
                                    }
                                }
                            }
                        }
                    }
                    // The duration comes from the training result, not from a local clock.
                    QuizCompletionDetails quizCompletionDetails = new QuizCompletionDetails(quizTrainingResult.getDuration(), answeredQuestions);
                    long quizId = fragment.fragmentData.getQuizId();
                    LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData data = new LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData();
                    // The last-score screen receives the quiz id from the start screen's data
                    // together with both lists.
                    data.setQuizId(quizId);
                    data.setAnswerSummaries(answerSummaries);
                    data.setQuizCompletionDetails(quizCompletionDetails);
                    NavigationUtils.navigateNested(LearnQuizLastScoreFragment.class, LearnContainerFragment.class, data);
                }
                break;
        }
    }

    public QuizSubmitResultConsumer(LearnQuizStartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;

    }
}
