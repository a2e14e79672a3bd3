/*
 * A quiz start screen: once onBusData supplies the repository, it loads the quiz's basic data off
 * the main thread and fills in the scope line, title, author and question count. The options menu
 * and the repository can arrive in either order, so both paths refresh the favourite icon. Saving
 * a favourite while not registered sets a flag in the parcelable fragment data and goes to an
 * account screen; showTopMenu later uses that flag to save the favourite. Every subscription is
 * added to disposables, and onDestroyView clears the view-bound fields and unregisters from
 * EventBus.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import app.callbacks.ActionConsumer;
import app.callbacks.MultiCallback;
import app.callbacks.ResultHandler;
import app.callbacks.ResultHandler2;
import app.callbacks.ResultHandler3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.appcompat.widget.t1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import app.content.AppRepository;
import app.content.QuizLoader;

import app.databinding.GroupTopMenuBinding;

import app.ui.event.FragmentTransition;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.widgets.TopMenuHost;
import app.menu2.TopMenuItem;
import app.dispatch.SwitchRunnable;
import app.dispatch2.CallbackDispatcher;
import app.analytics.ScreenCode;
import app.common.ShareUtils;
import app.common.StoreLinks;
import app.common.StringUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api.ApiSingles;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import functions.ZipFunction;
import navigation.MenuEvent;
import androidx.appcompat.content.res.AppCompatResources;

import org.greenrobot.eventbus.EventBus;

import brataren.SessionManager;

import omnibus.quiz.model.BasicQuizData;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.view.TopMenuComponent;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.traffic.Traffic;

public class LearnQuizStartFragment extends NestedFragment<LearnQuizStartFragment.LearnQuizStartFragmentData> implements TopMenuHost {
    public static final int INIT_FLAG = 0;
    public static final int ID = 0;
    /**
     * Used as the start of the substring in bindQuiz that keeps the first character of the school
     * type name.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and nulled in onDestroyView; isTopLevel, bindQuiz and the menu handlers
     * use it without a null check.
     */
    public GroupTopMenuBinding binding;
    /**
     * Null until onBusData runs; the save and share branches of onOptionsItemSelected dereference
     * it directly.
     */
    public AppRepository repository;
    /**
     * Share skips its action while this is null, but showTopMenu, addToFavorites and loadQuizStart
     * dereference it unchecked, so they depend on it being set first.
     */
    public BasicQuizData quizInfo;
    /**
     * Set by bindQuiz; openContent passes it on so the content screen opens on this topic.
     */
    public SchoolTopic topic;
    /**
     * Held so updateSaveIcon can change the save item after inflation; nulled in onDestroyView,
     * which makes later icon updates do nothing.
     */
    public Menu menu;
    public TopMenuComponent topMenuComponent;

    /**
     * The favourite-on-login flag stays at its default false; only the save handler sets it.
     */
    public static LearnQuizStartFragmentData createData(final long quizId, final ClassContext classContext) {
        final LearnQuizStartFragmentData fragmentData = new LearnQuizStartFragmentData();
        fragmentData.setQuizId(quizId);
        fragmentData.setClassContext(classContext);
        return fragmentData;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's options menu callbacks are not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false inflates without attaching; the container only supplies layout parameters.
        binding = (GroupTopMenuBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_learn_quiz_start, container, false, null);
        postEmptyMessage();
        binding.progressBar.setVisibility(View.VISIBLE);
        // Paired with the unregister in onDestroyView, so registration follows the view's lifetime
        // and not the fragment's.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onBusData(final AppRepository repository) {
        this.repository = repository;

        // If the menu is not inflated yet, the icon is skipped here and onCreateOptionsMenu sets
        // it once the repository is present.
        if (menu != null && repository != null) {
            final boolean isFavorite = repository.isFavorite(fragmentData.getQuizId(), ContentType.QUIZ);
            updateSaveIcon(isFavorite);
        }

        final long id = fragmentData.getQuizId();
        // QuizLoader runs in doOnSuccess before any downstream step; the request runs on the io
        // scheduler, and results and errors come back on the main thread.
        final Single loaded = ApiException.toSingle(repository.api.apiService.getBasicQuizData(id)).doOnSuccess(new QuizLoader(repository, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final Single single = loaded.map(new ResultHandler2(1));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new QuizStartLoadedConsumer(this, repository),
                new CallbackDispatcher(this, 5));
        single.subscribe(observer);
        // Keeping the observer in disposables places this request alongside the fragment's other
        // subscriptions.
        disposables.add(observer);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        this.menu = menu;
        // Both updates test for a non-null repository, so whichever of this method and onBusData
        // runs second sets the save icon.
        inflater.inflate(R.menu.fragment_learn_quiz_start_menu, menu);
        if (this.menu != null && repository != null) {
            final boolean isFavorite = repository.isFavorite(fragmentData.getQuizId(), ContentType.QUIZ);
            updateSaveIcon(isFavorite);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more:
                // Pressing more while the top menu is already showing changes nothing.
                if (!binding.topMenu.shown) {
                    binding.topMenu.setShown(true);
                }
                break;
            case R.id.save:
                // Save acts as a toggle: it removes a current favourite and otherwise adds one.
                if (repository.isFavorite(fragmentData.getQuizId(), ContentType.QUIZ)) {
                    final Single single = repository.removeFavorite(fragmentData.getQuizId(), ContentType.QUIZ)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new QuizSubmitResultConsumer(this, 0),
                            new QuizStartNavigationConsumer(this, 0));
                    single.subscribe(observer);
                    disposables.add(observer);
                } else {
                    Traffic.getInstance().sendEvent(Traffic.TrafficEvent.ELABORATION_ADD_FAVOURITE);
                    if (SessionManager.instance.isRegistered()) {
                        addToFavorites();
                    } else {
                        // The flag is kept in the parcelable data, and the transition params point
                        // back to this nested fragment, so after login showTopMenu can add the
                        // favourite.
                        fragmentData.setMarkAsFavoriteOnLoginInSuccess(true);
                        final TransitionParams params = new TransitionParams(LearnContainerFragment.class);
                        params.setNestedClass(LearnQuizStartFragment.class);
                        showNextFragment(RequireAccountFragment.newInstance(RequireAccountFragment.buildData(R.string.require_account_title_profile, R.string.require_account_description_profile, params, true)));
                    }
                }
                break;
            case R.id.share:
                // Share does nothing until quizInfo is present, because the message is built from
                // its URL.
                if (quizInfo == null) {
                    break;
                }
                ShareUtils.share(requireContext(),
                        getString(R.string.share_quiz_intent_window_title),
                        getString(R.string.share_quiz_msg, quizInfo.getUrl(),
                                StoreLinks.PLAY_STORE_URL), repository
                );
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.TEST_SHARE);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Handled items report true; unknown ids go to the superclass.
        return true;
    }

    public final void addToFavorites() {
        // Needs both repository and quizInfo to be non-null, since it builds the saved preview
        // from quizInfo.
        final Single single = repository.addFavorite(quizInfo.toQuizPreview())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ActionConsumer(this, 7), new ResultHandler(this, 6));
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void updateSaveIcon(final boolean isFavorite) {
        if (menu != null) {
            // The chosen drawable reflects the saved state: the active icon when it is a
            // favourite, the plain icon otherwise.
            final Drawable drawable = AppCompatResources.getDrawable(requireContext(),
                    isFavorite ? R.drawable.ic_options_saved_active : R.drawable.ic_options_saved);
            menu.findItem(R.id.save).setIcon(drawable);
        }
    }

    public final void showTopMenu() {
        final MenuEvent builder = new MenuEvent();
        // The report item is left out for the fixed author name; view topic is always added; last
        // score needs a training id above 0. For example, trainingId 0 from another author gives
        // two items: report and view topic.
        if (!"Publisher.example".equals(quizInfo.getAuthor())) {
            builder.add(new TopMenuItem(R.string.menu_report_abuse, R.drawable.ic_options_report, new SwitchRunnable(this, 9)));
        }
        builder.add(new TopMenuItem(R.string.menu_view_topic, R.drawable.ic_options_go_to_subject, new k_2(this, 5)));
        if (quizInfo.getTrainingId() > 0) {
            builder.add(new TopMenuItem(R.string.menu_view_last_score, R.drawable.ic_options_stats, new t1_2(this, 4)));
        }
        topMenuComponent = new TopMenuComponent(this);
        topMenuComponent.bindMenu(builder);
        // A favourite requested before logging in is saved once the user is registered
        if (fragmentData.isMarkAsFavoriteOnLoginInSuccess()) {
            if (SessionManager.instance.isRegistered()) {
                addToFavorites();
            }
            // The flag is cleared even when the user is still unregistered, so the pending
            // favourite is dropped and not retried.
            fragmentData.setMarkAsFavoriteOnLoginInSuccess(false);
        }
    }

    public final void bindQuiz(final BasicQuizData quiz) {
        topic = repository.getSchoolTopic(quiz.getTopicId());
        // Reaches the subject name through the topic's scope and subject relations.
        final String subjectName = topic.getSchoolScope().getTarget().getSchoolSubject().getTarget().getName();

        final ClassContext classContext = fragmentData.getClassContext();
        final SchoolClass clazz = repository.getSchoolClass(classContext.getClassId());

        // Keeps only the first character of the school type name, so the name must not be empty.
        final String typeName = clazz.getSchoolType().getTarget().getName().substring(DEFAULT_INDEX, DEFAULT_INDEX + 1);
        final String className = clazz.getName();
        final String scopeName = repository.getSchoolTopic(quiz.getTopicId()).getSchoolScope().getTarget().getName();

        binding.thirdText.setText(getString(R.string.learn_quiz_start_scope, typeName, className, subjectName, scopeName));
        binding.footer.setText(quiz.getTitle());
        final String author = quiz.getAuthor();
        // The author line is set only for someone other than the current user and the fixed
        // publisher name; otherwise the title keeps its layout text.
        if (author != null && !author.equals(SessionManager.instance.getMyUsername()) && !author.equals("Publisher.example")) {
            binding.title.setText(getString(R.string.learn_quiz_author, author));
        }

        binding.firstText.setText(String.valueOf(quiz.getMaxQuestions()));
        // The label's plural form is chosen from the array by the question count, so a count of 1
        // and a count of 5 can get different words.
        binding.secondText.setText(StringUtils.getPluralForm(R.array.numberOfQuestions, requireContext(), quiz.getMaxQuestions()));
        binding.actionButton.setOnClickListener(new DialogActionClickListener(this, 2));
        // The content group becomes visible only after every field has been bound.
        binding.group.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the start event with the quiz id as text, fetches the full quiz off the main thread,
     * maps it, and hands success and failure to the two callbacks.
     */
    public static void loadQuiz(final LearnQuizStartFragment fragment) {
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.TEST_START, String.valueOf(fragment.fragmentData.getQuizId()));

        final Single single = ApiException.toSingle(fragment.repository.api.apiService.getQuiz(fragment.fragmentData.getQuizId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final Single mapped = single.map(new ResultHandler3(0));
        final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new QuizStartNavigationConsumer(fragment, 1),
                new MultiCallback(fragment, 2));
        mapped.subscribe(observer);
        fragment.disposables.add(observer);
    }

    public static void loadQuizStart(final LearnQuizStartFragment fragment) {
        // Single.zip runs both requests, each on the io scheduler, and calls ZipFunction only when
        // both succeed. It needs quizInfo and its training id to be set, and the combined result
        // goes to QuizSubmitResultConsumer on the main thread.
        fragment.disposables.add(Single
                .zip(ApiSingles.wrap(ApiException.toSingle(fragment.repository.api.apiService.getQuizLastTrainingResult(fragment.quizInfo.getTrainingId())))
                                .subscribeOn(Schedulers.io()),
                        ApiSingles.wrap(ApiException.toSingle(fragment.repository.api.apiService.getQuiz(fragment.fragmentData.getQuizId())))
                                .subscribeOn(Schedulers.io()), new ZipFunction(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuizSubmitResultConsumer(fragment, 1)));
    }

    /**
     * Posts a transition to the content list for this class context and topic; the option removes
     * the destination container's nested fragments, so the content screen replaces that stack. It
     * relies on topic having been set by bindQuiz.
     */
    public static void openContent(final LearnQuizStartFragment fragment) {
        final TransitionParams params = new TransitionParams(LearnContainerFragment.class);
        params.setNestedClass(LearnContentFragment.class);
        params.setFragmentDataForNested(LearnContentFragment.createArguments(fragment.fragmentData.getClassContext(), fragment.topic));
        final FragmentTransition event = new FragmentTransition(params);
        event.setOptions(FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view-bound references are cleared so nothing holds the destroyed view; the EventBus
        // unregister mirrors the register in onCreateView.
        menu = null;
        binding = null;
        quizInfo = null;
        if (topMenuComponent != null) {
            topMenuComponent.dispose();
            topMenuComponent = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.QUIZ;
    }

    // Closes the open top menu; returns whether it was open
    @Override
    public final boolean isTopLevel() {
        // A false return lets the caller handle the back action itself.
        if (binding.topMenu.shown) {
            binding.topMenu.hide();
            return true;
        }
        return false;
    }

    @Override
    public final void setTopMenuVisible(final boolean visible) {
        // The quiz menu group and the top menu are shown in turn: while one is visible, the other
        // is hidden.
        menu.setGroupVisible(R.id.quizMenuGroup, !visible);
        if (visible) {
            postSettingsMenu();
        } else {
            postEmptyMessage();
        }
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final Lifecycle getHostLifecycle() {
        return getLifecycle();
    }

    @Override
    public final TopMenuView getTopMenuView() {
        return binding.topMenu;
    }

    public final View getMenuAnchorView() {
        return binding.separator;
    }

    /**
     * Parceler builds the wrapper from these public fields, so renaming, adding or reordering a
     * field changes the parcel layout.
     */
    @Parcel
    public static class LearnQuizStartFragmentData implements FragmentData {
        public long quizId;
        public ClassContext classContext;
        /**
         * Carries a favourite request through the login detour; showTopMenu reads it and then
         * resets it.
         */
        public boolean markAsFavoriteOnLoginInSuccess;

        public long getQuizId() {
            return quizId;
        }

        public void setQuizId(final long quizId) {
            this.quizId = quizId;
        }

        public ClassContext getClassContext() {
            return classContext;
        }

        public void setClassContext(final ClassContext classContext) {
            this.classContext = classContext;
        }

        public boolean isMarkAsFavoriteOnLoginInSuccess() {
            return markAsFavoriteOnLoginInSuccess;
        }

        public void setMarkAsFavoriteOnLoginInSuccess(final boolean markAsFavoriteOnLoginInSuccess) {
            this.markAsFavoriteOnLoginInSuccess = markAsFavoriteOnLoginInSuccess;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LearnQuizStartFragmentData)) return false;
            final LearnQuizStartFragmentData other = (LearnQuizStartFragmentData) o;
            // canEqual keeps equality symmetric when a subclass overrides it.
            if (!other.canEqual(this)) return false;
            if (this.getQuizId() != other.getQuizId()) return false;
            if (this.isMarkAsFavoriteOnLoginInSuccess() != other.isMarkAsFavoriteOnLoginInSuccess()) return false;
            final Object this$classContext = this.getClassContext();
            final Object other$classContext = other.getClassContext();
            if (this$classContext == null ? other$classContext != null : !this$classContext.equals(other$classContext))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof LearnQuizStartFragmentData;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $quizId = this.getQuizId();
            // Folds the long into an int by XOR-ing its high 32 bits into the low ones. For quizId
            // 1, a false flag and a null context: 1*59+1=60, then 60*59+97=3637, then
            // 3637*59+43=214626.
            result = result * PRIME + (int) ($quizId >>> 32 ^ $quizId);
            // Distinct primes 79 and 97 keep the true and false cases apart in the hash.
            result = result * PRIME + (this.isMarkAsFavoriteOnLoginInSuccess() ? 79 : 97);
            final Object $classContext = this.getClassContext();
            result = result * PRIME + ($classContext == null ? 43 : $classContext.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LearnQuizStartFragment.LearnQuizStartFragmentData(quizId=" + this.getQuizId() + ", classContext=" + this.getClassContext() + ", markAsFavoriteOnLoginInSuccess=" + this.isMarkAsFavoriteOnLoginInSuccess() + ")";
        }
    }
}
