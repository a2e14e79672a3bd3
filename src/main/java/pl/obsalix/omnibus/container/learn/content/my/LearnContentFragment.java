/*
 * Fragment hosted in LearnContainerFragment that lists the learning content of one school topic.
 * Once onBusData hands it an AppRepository, loadContent fetches the topic, resolves the class,
 * starts up to six API calls on the io scheduler and zips their results through ContentZipper,
 * delivering on the main thread after a 300 ms delay. Contents.openContent turns a chosen preview
 * into an item state whose navigation points at the quiz, flashcard, elaboration or note editor
 * screen. A request to write a note opens the notes editor for registered users; others are sent
 * to RequireAccountFragment with a flag kept in the fragment data, so onBusData can open the
 * editor later. The binding, topic and EventBus registration live from onCreateView to
 * onDestroyView.
 */
package pl.obsalix.omnibus.container.learn.content.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import actions.NavigationAction;
import app.analytics.ScreenCode;
import events.EventBusPoster;
import contents.ContentZipper;
import contents.CountMapper;
import app.databinding.ShimmerListBinding;
import decoration.ItemSpacingDecoration;
import app.model.elaboration.ElaborationPreview;
import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import app.callbacks.ResultHandler;
import app.callbacks.ResultHandler3;
import app.callbacks.ResultMapper;
import content.LearnContentItemState;
import loading.Loadable;
import app.avatar.ResponseMapper;
import app.common.NavigationUtils;
import app.notes.NotesContainerFragment;
import app.model.response.ContentPreview;
import app.model.response.Preview;
import app.content.AppRepository;
import brataren.SessionManager;
import sizes.SizeMapper;
import app.learn.ui.DispatchRunnable;
import app.ui.event.RequestBuilder;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnHelper;
import pl.obsalix.omnibus.container.learn.LearnPlaceholder;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.notes.editor.NoteIdHolder;
import pl.obsalix.omnibus.container.notes.editor.NotesEditorFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import io.reactivex.Single;
import io.reactivex.Single;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

@SuppressWarnings("unchecked")
public class LearnContentFragment extends NestedFragment<LearnContentFragment.LearnContentFragmentFragmentData> implements LearnContentAdapter.LearnContentListener {
    public static final int ID = 0;

    public static final int DEFAULT_POSITION = 0;
    public int pageSize;
    public int pageOffset;
    public ShimmerListBinding binding;
    /**
     * Set as the list adapter in onCreateView and dropped in onDestroyView.
     */
    public LearnContentAdapter adapter;
    /** Flashcard sets and quizzes the topic has beyond those in the list (reported total minus listed). */
    public int remainingFlashcardSets;
    public int remainingQuizzes;
    /**
     * Read by isTopLevel and cleared by the LearnPlaceholder event; onCreateView resets it to
     * false for each new view.
     */
    public boolean isNoteEditorPending;
    /**
     * Loaded from viewModel4 by loadContent; resolveClassId reads it, so it must be set before the
     * class is resolved.
     */
    public SchoolTopic topic;
    /**
     * Set by onBusData; loadContent dereferences it, so it must be set before any load runs.
     */
    public AppRepository viewModel4;

    /**
     * Builds arguments with the note-editor flag off; only the topic id is kept, and loadContent
     * later reloads the topic from the repository by that id.
     */
    public static LearnContentFragmentFragmentData createArguments(ClassContext classContext, SchoolTopic st) {
        long schoolTopicId = st.getId();
        LearnContentFragmentFragmentData data = new LearnContentFragmentFragmentData();
        data.setSchoolTopicId(schoolTopicId);
        data.setClassContext(classContext);
        data.setMarkAsGoToNoteEditorFragment(false);
        return data;
    }

    @Override
    public ScreenCode getScreenView() {
        return ScreenCode.LEARN;
    }

    /**
     * Does not navigate: it stores a NavigationAction in state.navigation pointing at
     * transitionClass inside host with the given data, leaving the move to whoever acts on that
     * state.
     */
    public static void startNestedTransition(Class<? extends NestedHostFragment> host,
                                             Class<? extends NestedFragment> transitionClass,
                                             FragmentTransition.TransitionOption transitionOption,
                                             LearnContentItemState state,
                                             FragmentData data,
                                             String dialogNavigation) {
        TransitionParams nestedParams = new TransitionParams(host);
        nestedParams.setNestedClass(transitionClass);
        nestedParams.setFragmentDataForNested(data);
        state.navigation = new NavigationAction(1,
            dialogNavigation, nestedParams, transitionOption);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        isNoteEditorPending = false;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_choose_content, container, false, null);

        // The shimmer is shown from the start, before any content request is made.
        setLoading(true);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new ItemSpacingDecoration());
        binding.list.setAdapter(adapter);

        // Registered per view and unregistered in onDestroyView, so both @Subscribe methods fire
        // only while a view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * While loading, the list is made INVISIBLE rather than GONE, so it keeps its layout space;
     * when loading ends, the shimmer is stopped as well as hidden.
     */
    public void setLoading(boolean show) {
        if (show) {
            binding.shimmer.setVisibility(View.VISIBLE);
            binding.shimmer.startShimmer();

            binding.list.setVisibility(View.INVISIBLE);
        } else {
            binding.list.setVisibility(View.VISIBLE);

            binding.shimmer.setVisibility(View.GONE);
            binding.shimmer.stopShimmer();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View-bound references are dropped so the fragment does not hold the destroyed hierarchy;
        // the next onCreateView builds a new binding.
        binding = null;

        if (adapter != null) {
            adapter = null;
        }

        topic = null;

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearnPlaceholder event) {
        isNoteEditorPending = false;
    }

    /**
     * While a note editor is pending, this posts a LearnPlaceholder event and reports itself top
     * level. Otherwise it returns false.
     */
    @Override
    public boolean isTopLevel() {
        // Once the posted event is delivered, onEvent(LearnPlaceholder) above clears the flag, and
        // later calls return false.
        if (isNoteEditorPending) {
            EventBus.getDefault().post(new LearnPlaceholder());
            return true;
        }

        return false;
    }

    @Override
    public void onFragmentDataChanged() {
        super.onFragmentDataChanged();
        // Any change of fragment data triggers a full reload of the topic and its content.
        loadContent();
    }

    /**
     * Must run after onBusData has set viewModel4, and only while the parent is a
     * LearnContainerFragment, because the parent is cast below.
     */
    public void loadContent() {
        topic = viewModel4.getSchoolTopic(fragmentData.getSchoolTopicId());
        // Resolved after topic is loaded, since the fallback reads the topic's closest class; a
        // result of -1 is still passed to the requests below.
        long resolvedClassId = resolveClassId();
        Timber.d("adjustView for schoolTopicId: %s in class: %s", topic.getId(), resolvedClassId);
        ((LearnContainerFragment) requireParentFragment()).adjustToolbarHeight(topic.getName());
        postMessage(topic.getName());

        Single externalFlashcardSetsCount =
            Loadable.mapSingle(ApiException.toSingle(viewModel4.api.apiService.getTopicExternalFlashcardsSetsPreviews(
                resolvedClassId, topic.getId(), 1, 1)), new SizeMapper(4));
        // Each source gets subscribeOn(io), so once zipArray subscribes to them, the requests run
        // side by side instead of one after another.
        Scheduler io = Schedulers.io();
        Single
            externalFlashcardSetsCountSingle =
            externalFlashcardSetsCount.subscribeOn(io);

        Single
            externalQuizzesCountSingle =
            Loadable.mapSingle(ApiException.toSingle(viewModel4.api.apiService.getTopicExternalQuizzesPreviews(
                resolvedClassId, topic.getId(), 1, 1)), new CountMapper(2))
                .subscribeOn(io);

        Single
            internalElaborationsSingle =
            Loadable.wrap(ApiException.toSingle(viewModel4.api.apiService.getTopicInternalElaborationsPreviews(
                resolvedClassId, topic.getId())).flatMap(new ResponseMapper(9)))
                .subscribeOn(io);

        Single
            internalFlashcardsSetsSingle =
            Loadable.wrap(ApiException.toSingle(viewModel4.api.apiService.getTopicInternalFlashcardsSetsPreviews(
                resolvedClassId, topic.getId())).flatMap(new ResultMapper(10)))
                .subscribeOn(io);

        Single
            internalQuizzesSingle =
            Loadable.wrap(ApiException.toSingle(viewModel4.api.apiService.getTopicInternalQuizzesPreviews(
                resolvedClassId, topic.getId())).flatMap(new ResultHandler3(5)))
                .subscribeOn(io);

        long topicId = topic.getId();
        Single userContent;
        if (!SessionManager.instance.isRegistered()) {
            // Without an account there is no own content, so an empty list stands in for it
            ArrayList list = new ArrayList<>();
            userContent = Single.just(new ApiResponse<>(ApiResponse.Result.SUCCESS, list));
        } else {
            // Only registered users have their own content, which is fetched by topic id alone,
            // without the class.
            userContent = ApiException.toSingle(viewModel4.api.apiService.getTopicMyContentPreviews(topicId));
        }
        Single
            userContentSingle =
            Loadable.wrap(userContent)
                .subscribeOn(io);

        // The zipper receives the results in the array order below: elaborations, flashcard sets,
        // quizzes, own content, external flashcard set count, external quiz count. Keep this order
        // in step with ContentZipper and with the field order of Contents.
        ContentZipper zipper = new ContentZipper(this);
        // zipArray emits only when every source succeeds, and the first error ends the whole load.
        // delay holds a success for 300 ms, while an error passes straight on to the main thread.
        Single
            contents = Single.zipArray(Functions.toFunction(zipper), internalElaborationsSingle, internalFlashcardsSetsSingle,
            internalQuizzesSingle, userContentSingle,
            externalFlashcardSetsCountSingle, externalQuizzesCountSingle)
            .subscribeOn(io).delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread());

        // doFinally runs the DispatchRunnable after success, error or disposal, so its end-of-load
        // step happens in every case.
        Single finalizedContents = contents.doFinally(new DispatchRunnable(this, 0));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ResultMapper(0),
            new ResultHandler(this, 3));
        finalizedContents.subscribe(observer);
        // Holding the observer in disposables lets this pending load be disposed along with the
        // fragment's other subscriptions.
        disposables.add(observer);
    }

    /**
     * Uses the class from the arguments when it is available; otherwise it takes the topic's
     * closest class and writes it back into fragmentData, so later calls skip the lookup. Example:
     * with no class context and a closest class of id 42, it returns 42 and stores
     * ClassContext.ofClass(42). If the lookup throws a NullPointerException or
     * IndexOutOfBoundsException, the error is logged, a toast request and a second bus event are
     * posted, and -1 is returned.
     */
    public long resolveClassId() {
        ClassContext classContext = fragmentData.getClassContext();
        long resolvedClassId;

        if (classContext.isAvailable()) {
            resolvedClassId = classContext.getClassId();
        } else {
            try {
                resolvedClassId = topic.getClosestClass().getId();
                fragmentData.setClassContext(ClassContext.ofClass(resolvedClassId));
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                Timber.e(e);
                EventBus.getDefault().post(new RequestBuilder(getString(R.string.topic_not_attached_to_class_toast_message_content)));
                EventBusPoster.post(EventBus.getDefault());
                resolvedClassId = -1L;
            }
        }

        return resolvedClassId;
    }

    @Override
    public void onBusData(AppRepository response) {
        viewModel4 = response;

        // A pending note request is honoured only once the user is registered. The flag is cleared
        // before navigating, so a later delivery loads content instead of opening the editor
        // again.
        if (SessionManager.instance.isRegistered() && fragmentData.isMarkAsGoToNoteEditorFragment()) {
            fragmentData.setMarkAsGoToNoteEditorFragment(false);
            NoteIdHolder noteIdHolder = new NoteIdHolder(0L);
            long topicId = fragmentData.getSchoolTopicId();
            FragmentTransition.TransitionOption transitionOption = FragmentTransition.TransitionOption.SAVE_REFERRAL;

            NavigationUtils.navigate(NotesEditorFragment.class,
                NotesContainerFragment.class,
                NotesEditorFragment.createData(noteIdHolder, topicId),
                transitionOption);
        } else {
            loadContent();
        }
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread. Registered users go straight
     * to the notes editor for this topic. Others get the account screen, and the flag kept in
     * fragmentData lets onBusData open the editor once they are registered.
     */
    @Subscribe
    public void onEvent(LearnHelper event) {
        if (SessionManager.instance.isRegistered()) {
            NoteIdHolder noteIdHolder = new NoteIdHolder(0L);
            long topicId = fragmentData.getSchoolTopicId();
            FragmentTransition.TransitionOption transitionOption = FragmentTransition.TransitionOption.SAVE_REFERRAL;

            NavigationUtils.navigate(NotesEditorFragment.class,
                NotesContainerFragment.class,
                NotesEditorFragment.createData(noteIdHolder, topicId),
                transitionOption);
        } else {
            fragmentData.setMarkAsGoToNoteEditorFragment(true);
            fragmentData.setMarkAsGoToNoteEditorFragment(true);

            TransitionParams params = new TransitionParams(LearnContainerFragment.class);

            showNextFragment(RequireAccountFragment.newInstance(RequireAccountFragment.buildData(R.string.require_account_title_notes,
                R.string.require_account_description_notes, params, true)));
        }
    }

    /**
     * Inner rather than static, so each instance keeps its fragment, which fragment() exposes and
     * openContent uses for context and navigation. Lombok makes the fields public and final and
     * generates a constructor taking them in declaration order, plus accessors, equals, hashCode
     * and toString.
     */
    @AllArgsConstructor
    @ToString
    @Data
    @FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
    public final class Contents {
        Loadable<ElaborationPreview> elaborationContent;
        Loadable<FlashcardsSetPreview> flashcardContent;
        Loadable<QuizPreview> quizContent;
        Loadable<List<Preview>> userContent;
        Loadable<Integer> externalFlashcardSetCount;
        Loadable<Integer> externalQuizzesCount;

        /**
         * Returns null for null content. Otherwise it builds the item state and lets
         * startContentActivity fill in its navigation. The content must be a Preview, because it
         * is cast, and the state's type must be one of the four handled there, or an
         * IllegalArgumentException is thrown.
         */
        public LearnContentItemState openContent(ContentPreview content, boolean showProgressBar) {
            if (content != null) {
                LearnContentItemState state = new LearnContentItemState(getContext(), content, showProgressBar, true, false);
                Preview contentPreview = (Preview) content;
                startContentActivity(contentPreview, state);
                return state;
            }

            return null;
        }

        /** The fragment these contents belong to. */
        public LearnContentFragment fragment() {
            return LearnContentFragment.this;
        }
    }

    /**
     * Quizzes, flashcard sets and elaborations open inside LearnContainerFragment with the content
     * id and the current class context. A note opens inside NotesContainerFragment with
     * SAVE_REFERRAL, and its id comes from state.id rather than from content. Each case passes its
     * own dialog navigation label, and notes pass null.
     */
    private void startContentActivity(Preview content, LearnContentItemState state) {
        switch (state.type) {
            case QUIZ:
                startNestedTransition(LearnContainerFragment.class,
                    LearnQuizStartFragment.class,
                    null,
                    state,
                    LearnQuizStartFragment.createData(content.getId(), fragmentData.getClassContext()),
                    "test");
                break;
            case FLASHCARD_SET:
                startNestedTransition(LearnContainerFragment.class,
                    LearnFlashcardStartFragment.class,
                    null,
                    state,
                    LearnFlashcardStartFragment.buildData(content.getId(), fragmentData.getClassContext()),
                    "fishka");
                break;
            case ELABORATION:
                startNestedTransition(LearnContainerFragment.class,
                    ElaborationStartFragment.class,
                    null,
                    state,
                    ElaborationStartFragment.newData(content.getId(), fragmentData.getClassContext()),
                    "opracowanie");
                break;
            case NOTE:
                startNestedTransition(NotesContainerFragment.class,
                    NotesEditorFragment.class,
                    FragmentTransition.TransitionOption.SAVE_REFERRAL,
                    state,
                    NotesEditorFragment.createData(new NoteIdHolder(state.id), 0L),
                    null);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Parcel
    @Data
    public static class LearnContentFragmentFragmentData implements FragmentData {
        public long schoolTopicId;
        public ClassContext classContext;
        /**
         * Set when an unregistered user asks for a note; onBusData acts on it and clears it.
         */
        public boolean markAsGoToNoteEditorFragment;
    }
}
