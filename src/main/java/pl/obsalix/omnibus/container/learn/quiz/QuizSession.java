package pl.obsalix.omnibus.container.learn.quiz;

import android.os.SystemClock;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.container.learn.quiz.summary.PackedQuestion;
import pl.obsalix.omnibus.model.api.pojo.Question;
import pl.obsalix.omnibus.model.api.pojo.QuestionAnswerPair;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class QuizSession {
    public long currentQuestionId;
    public List<PackedQuestion> packedQuestions;
    public final List<Question> questions;
    public int questionIndex;
    public int lastQuestionIndex;
    public List<QuestionAnswerPair> questionAnswerPairs;
    public io.reactivex.disposables.Disposable disposable;
    public long startTime;
    /** The answer picked for the shown question; nextQuestion and commitResponses record it. */
    public long selectedAnswerId;
    /** Where the answers are kept for the result screen; may be null. */
    public final QuizGameData gameData;

    public QuizSession(List<Question> questions, QuizGameData quizGameData) {
        this.gameData = quizGameData;
        // initialize the raw session.
        this.startTime = SystemClock.elapsedRealtime();
        this.packedQuestions = new ArrayList<>();
        this.questions = questions;
        questionIndex = 0;
        // An empty question list gives -1.
        lastQuestionIndex = questions.size() - 1;
        questionAnswerPairs = new ArrayList<>();
        // here we can recreate state of the unfinished quiz if supplied with saved data
        if (quizGameData != null) {
            questionIndex = quizGameData.getQuestionIndex();
            // A saved timestamp of zero is treated as absent, and the fresh start time is kept.
            if (quizGameData.getStartTimestamp() != 0L) {
                startTime = quizGameData.getStartTimestamp();
            }
            if (quizGameData.getPackedQuestions() != null) {
                // The saved lists are used directly, so later answers also change the lists held
                // by the QuizGameData instance.
                packedQuestions = quizGameData.getPackedQuestions();
            }
            if (quizGameData.getQuestionAnswerPairs() != null) {
                questionAnswerPairs = quizGameData.getQuestionAnswerPairs();
            }
        }
    }

    public final void answerQuestion(long answerId) {
        QuestionAnswerPair questionAnswerPair = new QuestionAnswerPair();
        questionAnswerPair.setQuestionId(currentQuestionId);
        questionAnswerPair.setAnswerId(answerId);
        // user has answered current question
        questionAnswerPairs.add(questionAnswerPair);
        PackedQuestion packedQuestion = new PackedQuestion();
        // Throws IndexOutOfBoundsException once questionIndex passes the last question.
        Question question = questions.get(questionIndex);
        // looks up the chosen answer among the question's answers and records it
        Single answers = Single.just(question.getAnswers());
        QuizResponseMapper identityMapper = new QuizResponseMapper(0);
        // Each call overwrites disposable.
        disposable = answers.flattenAsObservable(identityMapper)
                .filter(new AnswerIdPredicate(answerId))
                .subscribe(new AnswerRecordConsumer(this, packedQuestion, question));
    }
    /**
     * Records the picked answer of the shown question and moves on to the next one.
     */
    public final void nextQuestion() {
        answerQuestion(selectedAnswerId);
        currentQuestionId = questions.get(questionIndex).getId();
    }

    /**
     * Records the picked answer of the last question, keeps all answers and the start time in the
     * game data, then runs onCommitted.
     */
    public final void commitResponses(Runnable onCommitted) {
        if (questionAnswerPairs.size() <= lastQuestionIndex) {
            answerQuestion(selectedAnswerId);
        }
        if (gameData != null) {
            gameData.setPackedQuestions(packedQuestions);
            gameData.setQuestionAnswerPairs(questionAnswerPairs);
            gameData.setStartTimestamp(startTime);
        }
        onCommitted.run();
    }
}
