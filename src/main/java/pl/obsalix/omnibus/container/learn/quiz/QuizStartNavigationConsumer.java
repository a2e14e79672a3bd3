/*
 * Acts as the subscriber for loading a quiz from the start screen. Mode 0 takes an error, and any
 * other mode takes the loaded Quiz and opens the question screen.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.model.api.pojo.quiz.Quiz;

import errors.ErrorReporter;

import app.common.NavigationUtils;

public final class QuizStartNavigationConsumer implements io.reactivex.functions.Consumer {
    public final LearnQuizStartFragment fragment;
    public final int mode;

    public QuizStartNavigationConsumer(LearnQuizStartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;

    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                // Mode 0 receives a Throwable and only shows it to the user, so no navigation
                // happens.
                ErrorReporter.show(fragment.requireContext(), (Throwable) obj);
                break;
            default:
                // navigates to the actual quiz question screen
                Quiz quiz = (Quiz)obj;
                // The question screen gets the quiz id and class context copied from the start
                // screen's data, plus the loaded quiz itself. It is opened nested inside
                // LearnContainerFragment.
                LearnQuizStartFragment.LearnQuizStartFragmentData startData = fragment.fragmentData;
                long quizId = startData.getQuizId();
                ClassContext classContext = startData.getClassContext();
                LearnQuizQuestionFragment.LearnQuizQuestionFragmentData data = new LearnQuizQuestionFragment.LearnQuizQuestionFragmentData();
                data.setQuizId(quizId);
                data.setQuiz(quiz);
                data.setClassContext(classContext);
                NavigationUtils.navigateNested(LearnQuizQuestionFragment.class, LearnContainerFragment.class, data);
                break;
        }
    }
}
