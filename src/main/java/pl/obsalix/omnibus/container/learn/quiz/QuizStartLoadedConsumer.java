/*
 * Handles quiz details loaded for the quiz start screen. It stores them on the fragment and makes
 * sure the fragment's data has a usable class context. It then binds the quiz, shows the top menu
 * and hides the progress bar.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.view.View;

import events.EventBusPoster;

import app.log.Logger2;

import app.ui.event.RequestBuilder;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;

import omnibus.quiz.model.BasicQuizData;

import app.content.AppRepository;

import toast.ToastDuration;
import org.greenrobot.eventbus.EventBus;

public final class QuizStartLoadedConsumer implements io.reactivex.functions.Consumer {
    public final LearnQuizStartFragment fragment;
    public final AppRepository dependency;

    public QuizStartLoadedConsumer(LearnQuizStartFragment fragment, AppRepository dependency) {
        this.fragment = fragment;
        this.dependency = dependency;

    }

    @Override
    public final void accept(Object obj) {
        LearnQuizStartFragment fragment = this.fragment;
        AppRepository dependency = this.dependency;
        final BasicQuizData basicQuizData = (BasicQuizData) obj;
        fragment.quizInfo = basicQuizData;
        try {
            // A missing or unavailable class context is replaced by one built from the id of the
            // closest class of the quiz's topic, looked up through the repository. An existing,
            // available context is kept.
            if (fragment.fragmentData.getClassContext() == null || !fragment.fragmentData.getClassContext().isAvailable()) {
                fragment.fragmentData.setClassContext(new ClassContext(dependency.getSchoolTopic(fragment.quizInfo.getTopicId()).getClosestClass().getId()));
            }
            fragment.bindQuiz(basicQuizData);
            fragment.showTopMenu();
            fragment.binding.progressBar.setVisibility(View.INVISIBLE);
        } catch (NullPointerException | IndexOutOfBoundsException exception) {
            Logger2.logError(exception);
            EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.topic_not_attached_to_class_toast_message_quiz), ToastDuration.LONG));
            EventBusPoster.post(EventBus.getDefault());
        }
    }
}
