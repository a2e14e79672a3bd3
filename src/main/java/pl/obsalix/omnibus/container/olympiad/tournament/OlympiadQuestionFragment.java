/*
 * Runs one olympiad tournament question screen. Once the repository arrives through onBusData, the
 * olympiad state is fetched. loadQuestion then requests the question named by fragmentData, and an
 * answer id posted as a LongHolder event is sent to the server. Every request runs on the io
 * scheduler and is delivered and mapped on the main thread, and its observer goes into
 * disposables. showScreen switches three layouts inside tournamentBinding, and the currentScreen
 * it records drives isTopLevel. Errors passed to handleAnswerError either end the tournament on
 * the score screen or re-fetch the state.
 */
package pl.obsalix.omnibus.container.olympiad.tournament;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ScreenCode;

import adapter.AnswersAdapter;
import answerlist.ImageClickListener;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.FragmentData;

import callbacks.AnswerErrorHandler;
import callbacks.QuestionErrorHandler;
import callbacks.QuestionResponseMapper;
import callbacks.RetryErrorHandler;
import callbacks.StateErrorHandler;

import app.flashcard.callbacks.PartnerOrQuestionConsumer;

import app.databinding.FrameProgressBinding;
import app.databinding.OlympiadFragmentBinding3;
import app.databinding.OlympiadLayoutBinding2;
import app.databinding.ThreeButtonBinding;

import ui.decor.DividerDecoration;

import io.reactivex.Single;

import errors.ErrorReporter;

import app.ranking.LongHolder;

import olympiad.handlers.OlympiadCountdownConsumer;
import olympiad.handlers.OlympiadProgressConsumer;
import olympiad.handlers.OlympiadQuestionConsumer;

import java.util.Collections;
import java.util.List;

import mapping.AnswerResponseMapper;

import app.ui.event.RequestBuilder;

import app.common.NavigationUtils;

import org.parceler.Parcel;

import app.olympiad.OlympiadPeriod;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.Answer;
import pl.obsalix.omnibus.traffic.Traffic;

import app.content.AppRepository;

import io.reactivex.Single;
import io.reactivex.Single;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OlympiadQuestionFragment extends NestedFragment<OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData> {
    public static final int INIT_FLAG = 0;
    public static final int ID = 0;

    public static final int INITIAL_SCREEN = 0;

    public FrameProgressBinding containerBinding;
    public OlympiadLayoutBinding2 tournamentBinding;
    public OlympiadFragmentBinding3 questionBinding;
    public ThreeButtonBinding breakBinding;

    public AppRepository appComponent;
    public AnswersAdapter answersAdapter;

    /**
     * Recreated in each onCreateView and nulled in onDestroyView. It is separate from disposables,
     * so clearing it never cancels the state, question or answer requests.
     */
    public io.reactivex.disposables.CompositeDisposable loadGuard;

    public List<Answer> answers;
    /**
     * Kept in step with the enabled state of questionBinding.rightButton; loadQuestion sets it
     * false together with disableButton.
     */
    public boolean nextEnabled;
    public boolean answerSubmitted;
    public boolean questionLoaded;

    /**
     * Holds the id last passed to showScreen: 1 is the question layout, 2 the break layout and 3
     * the progress bar.
     */
    public int currentScreen;

    /**
     * Static, so it needs no fragment instance. It navigates to OlympiadNestedFragment inside
     * OlympiadContainerFragment, with data built from the ordinal of OlympiadPeriod.CURRENT.
     */
    public static void showCurrentTournaments() {
        NavigationUtils.navigateNestedRemoveLast(OlympiadNestedFragment.class, OlympiadContainerFragment.class,
                OlympiadNestedFragment.createData(OlympiadPeriod.CURRENT.ordinal()));
    }

    @Override
    public final void onBusData(AppRepository appComponent) {
        // Stored before fetchOlympiadState runs, because that method reads this.appComponent to
        // reach the API.
        this.appComponent = appComponent;
        Single stateSingle = fetchOlympiadState();
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new OlympiadQuestionConsumer(this, 0), new StateErrorHandler(this, 5));
        stateSingle.subscribe(observer);
        // Adding the observer to disposables lets it be disposed along with the fragment's other
        // requests.
        disposables.add(observer);
    }

    /**
     * Returns a cold Single, so no request is made until a caller subscribes. Because map comes
     * after observeOn, QuizResponseMapper runs on the main thread. onBusData and handleAnswerError
     * both subscribe to it.
     */
    public final Single fetchOlympiadState() {
        AppRepository appComponent = this.appComponent;
        long olympiadId = fragmentData.getOlympiadId();
        Single stateCall = ApiException.toSingle(appComponent.api.apiService.getOlympiadState(olympiadId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        QuizResponseMapper mapper = new QuizResponseMapper(3);
        return stateCall.map(mapper);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three DataBindingUtil.inflate calls below pass attachToRoot false, so only the
        // returned root of containerBinding becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);
        containerBinding = (FrameProgressBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_olympiad_tournament_question_container, container, false, null);
        tournamentBinding = (OlympiadLayoutBinding2) DataBindingUtil.inflate(inflater,
                R.layout.fragment_olympiad_tournament_question, container, false, null);
        loadGuard = new io.reactivex.disposables.CompositeDisposable();
        // An empty immutable list, so answers is never null while the view exists.
        answers = Collections.emptyList();
        // questionBinding and breakBinding come from layouts nested in tournamentBinding, so
        // tournamentBinding must be inflated first.
        questionBinding = tournamentBinding.questionLayout.getBinding();
        breakBinding = tournamentBinding.breakLayout.getBinding();

        Context context = requireContext();
        // Orientation 1 is RecyclerView's vertical orientation, and the list is not reversed.
        questionBinding.list.setLayoutManager(new LinearLayoutManager(questionBinding.list.getContext(), 1, false));
        questionBinding.list.addItemDecoration(new DividerDecoration(context));
        questionBinding.counterView.setMovementMethod(new ScrollingMovementMethod());
        questionBinding.startButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 7));
        breakBinding.rightButton.setOnClickListener(new com.google.android.material.textfield.y_2(this, 10));
        breakBinding.leftButton.setOnClickListener(new ImageClickListener(this, 11));
        // The question layout is shown first. It must run after tournamentBinding exists, since
        // showScreen writes to its three layouts.
        showScreen(1);
        // Registering here and unregistering in onDestroyView keep the subscription tied to the
        // view's lifetime. EventBus throws if the same object is registered twice while still
        // registered.
        EventBus.getDefault().register(this);
        return containerBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader starts visible each time the view is created; showNextFragment sets it
        // visible again before each new question.
        containerBinding.progressBar.setVisibility(View.VISIBLE);
    }

    public final void loadQuestion() {
        // Both flags are reset before the request, so the state of the previous question never
        // carries over to this one.
        answerSubmitted = false;
        questionLoaded = false;
        // A new adapter over an empty list removes the previous question's answers from the list
        // at once.
        answersAdapter = new AnswersAdapter(requireContext(), Collections.emptyList());
        questionBinding.list.setAdapter(answersAdapter);

        nextEnabled = false;
        disableButton(questionBinding.rightButton);
        long questionId = fragmentData.getQuestionId();
        // The time is taken before subscribing and handed to OlympiadCountdownConsumer together
        // with the fragment.
        long start = System.nanoTime();
        AppRepository appComponent = this.appComponent;
        long olympiadId = fragmentData.getOlympiadId();
        Single questionCall = ApiException.toSingle(appComponent.api.apiService.getOlympiadQuestion(olympiadId, questionId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Single questionSingle = questionCall.map(new QuestionResponseMapper(2));
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new OlympiadCountdownConsumer(this, start), new QuestionErrorHandler(this, 6));
        questionSingle.subscribe(observer);
        disposables.add(observer);
        Context context = requireContext();
        // Fills the progress string with currentQuestion and questionCount, e.g. 3 and 10.
        String progress = context.getString(R.string.olympiad_question_progress, currentQuestion, questionCount);
        questionBinding.subtitleView.setText(progress);

        String pointsProgress = requireContext().getString(R.string.olympiad_question_progress_points, fragmentData.getPoints());
        questionBinding.titleView.setText(pointsProgress);

        // True only on the final question. For example, with currentQuestion 10 and questionCount
        // 10, the bottom bar is hidden but keeps its space, and leftButton is shown with its own
        // click listener.
        boolean lastQuestion = currentQuestion == questionCount;
        if (lastQuestion) {
            questionBinding.bottomBar.setVisibility(View.INVISIBLE);
            questionBinding.leftButton.setVisibility(View.VISIBLE);
            questionBinding.leftButton.setOnClickListener(new com.google.android.material.textfield.j_2(this, 8));
        } else {
            questionBinding.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only logs a Traffic event carrying the olympiad id as text and switches to the break layout;
     * no request is sent to the server.
     */
    public final void cancelOlympiad() {
        String data = String.valueOf(fragmentData.getOlympiadId());
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.OLYMPIAD_CANCEL, data);

        showScreen(2);
    }

    public final void openScoreScreen() {
        ScoreView.ScoreKind scoreKind = ScoreView.ScoreKind.SCORE;
        OlympiadScoreFragment.Screen screen = OlympiadScoreFragment.Screen.TOURNAMENT_END;
        // Read before the next line declares a local fragmentData. After that line the name refers
        // to the new score data, not to this fragment's field.
        int points = fragmentData.getPoints();
        OlympiadScoreFragment.OlympiadScoreFragmentData fragmentData = new OlympiadScoreFragment.OlympiadScoreFragmentData();
        fragmentData.setScoreViewType(scoreKind);
        fragmentData.setScreen(screen);
        fragmentData.setValue(points);
        // The score screen is opened with screen TOURNAMENT_END, kind SCORE, and the points held
        // in this fragment's data.
        NavigationUtils.navigateNestedRemoveLast(OlympiadScoreFragment.class, OlympiadContainerFragment.class, fragmentData);
    }

    public final void showScreen(int id) {
        // Exactly one of the three layouts is visible for ids 1 to 3. Any other id hides all three
        // yet is still stored in currentScreen.
        tournamentBinding.questionLayout.setVisibility(id == 1 ? View.VISIBLE : View.GONE);
        tournamentBinding.breakLayout.setVisibility(id == 2 ? View.VISIBLE : View.GONE);
        tournamentBinding.progressBar.setVisibility(id == 3 ? View.VISIBLE : View.GONE);
        currentScreen = id;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears loadGuard only if it is not yet disposed, then drops the reference, so the next
        // onCreateView must create a new one.
        if (!loadGuard.isDisposed()) {
            loadGuard.clear();
        }
        loadGuard = null;
        containerBinding = null;
        tournamentBinding = null;
        questionBinding = null;
        breakBinding = null;

        answersAdapter = null;
        answers = null;

        // Balances the register call in onCreateView, so onEvent never runs against the nulled
        // bindings.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean isTopLevel() {
        // Always returns true. From the break layout it goes back to the question layout;
        // otherwise cancelOlympiad shows the break layout. So two calls starting on screen 1 end
        // on screen 1 again.
        if (currentScreen == 2) {
            showScreen(1);
        } else {
            cancelOlympiad();
        }
        return true;
    }

    /**
     * The reverse of enableButton. It applies the alternate tint and the inactive text colour,
     * then disables clicks.
     */
    public final void disableButton(Button button) {
        int color = ContextCompat.getColor(requireContext(), R.color.buttonAlt);
        int textColor = ContextCompat.getColor(requireContext(), R.color.inactiveButton);
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        button.setTextColor(textColor);
        button.setEnabled(false);
    }

    /**
     * Next question, in place: the shown question leaves the container, the loader shows and the
     * question that fragmentData now names is loaded.
     */
    public final void showNextFragment() {
        containerBinding.frameContainer.removeAllViews();
        containerBinding.progressBar.setVisibility(View.VISIBLE);
        loadQuestion();
    }

    /**
     * Applies the normal button tint and white text, then re-enables clicks.
     */
    public final void enableButton(Button button) {
        int color = ContextCompat.getColor(requireContext(), R.color.buttonBackground);
        int textColor = ContextCompat.getColor(requireContext(), R.color.colorWhite);
        button.setBackgroundTintList(ColorStateList.valueOf(color));
        button.setTextColor(textColor);
        button.setEnabled(true);
    }

    public long currentQuestion;
    public long questionCount;

    /**
     * With no threadMode given, EventBus calls this on the posting thread. It takes the answer id
     * from the LongHolder.
     */
    @Subscribe
    public void onEvent(LongHolder answerId) {
        long value = answerId.value;
        // Set before the request starts, so the flag is already true while the answer is in
        // flight.
        answerSubmitted = true;
        long questionId = fragmentData.getQuestionId();
        AppRepository appComponent = this.appComponent;
        long olympiadId = fragmentData.getOlympiadId();
        Single answerCall = ApiException.toSingle(appComponent.api.apiService.sendOlympiadAnswer(olympiadId, questionId, value))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Single answerSingle = answerCall.map(new AnswerResponseMapper(2));
        // OlympiadProgressConsumer receives the sent answer id along with the fragment;
        // AnswerErrorHandler handles failures.
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new OlympiadProgressConsumer(this, value, 0), new AnswerErrorHandler(this, 11));
        answerSingle.subscribe(observer);
        disposables.add(observer);
        // Clearing loadGuard only touches its own subscriptions; the answer observer lives in
        // disposables and keeps running.
        if (!loadGuard.isDisposed()) {
            loadGuard.clear();
        }
    }

    public final void handleAnswerError(Throwable error, QuestionStage stage) {
        // Code 32 ends the tournament and code 35 re-fetches the state. Any other code, including
        // an error that carries no code, is shown through ErrorReporter.
        int httpCode = ApiException.getHttpCode(error);
        if (httpCode == 32) {
            showTournamentClosed();
        } else if (httpCode == 35) {
            Single stateSingle = fetchOlympiadState();
            // The stage of the failed call is passed to PartnerOrQuestionConsumer, which receives
            // the fresh state.
            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new PartnerOrQuestionConsumer(this, stage, 1), new RetryErrorHandler(this, 5));
            stateSingle.subscribe(observer);
            disposables.add(observer);
        } else {
            ErrorReporter.show(requireContext(), error);
        }
    }

    public final void showTournamentClosed() {
        String message = getString(R.string.olympiad_tournament_closed);
        // The closed-tournament message is posted on EventBus before openScoreScreen replaces this
        // fragment.
        RequestBuilder args = new RequestBuilder(message);
        EventBus.getDefault().post(args);
        openScoreScreen();
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.OLYMPIAD;
    }

    @Parcel
    public static class OlympiadTournamentQuestionFragmentData implements FragmentData {

        public long olympiadId;
        public long questionId;

        public int points;

        @Override
        public String toString() {
            return "OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData(olympiadId=" + this.getOlympiadId() + ", questionId=" + this.getQuestionId() + ", points=" + this.getPoints() + ")";
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData)) return false;
            final OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData other = (OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData) o;
            // canEqual lets a subclass that overrides it refuse equality, which keeps equals
            // symmetric.
            if (!other.canEqual((Object) this)) return false;
            if (this.getOlympiadId() != other.getOlympiadId()) return false;
            if (this.getQuestionId() != other.getQuestionId()) return false;
            if (this.getPoints() != other.getPoints()) return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData;
        }

        @Override
        public int hashCode() {
            // Each long is folded into an int by XORing its upper and lower 32 bits. For example,
            // with olympiadId 1, questionId 2 and points 3: 1*59+1 = 60, then 60*59+2 = 3542, then
            // 3542*59+3 = 208981.
            final int PRIME = 59;
            int result = 1;
            final long $olympiadId = this.getOlympiadId();
            result = result * PRIME + (int) ($olympiadId >>> 32 ^ $olympiadId);
            final long $questionId = this.getQuestionId();
            result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
            result = result * PRIME + this.getPoints();
            return result;
        }

        public void setOlympiadId(long olympiadId) {
            this.olympiadId = olympiadId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public long getOlympiadId() {
            return this.olympiadId;
        }

        public long getQuestionId() {
            return this.questionId;
        }

        public int getPoints() {
            return this.points;
        }

    }

    /**
     * The stage is passed to handleAnswerError, which forwards it to PartnerOrQuestionConsumer
     * when the code is 35.
     */
    public enum QuestionStage {
        QUESTION, ANSWER, STATE
    }

}
