/*
 * Bundles many small callbacks into one class: the constructor stores an integer kind and a target
 * object, and each interface method casts the target (and its argument) to the type that kind
 * expects and runs one handler. Each method reads kind on its own, so kind 0 means partner-screen
 * navigation in accept but a campaign pipeline in apply. test, onActivityResult and onNoteDeleted
 * ignore kind altogether. A caller must pair a kind with a target of the matching type, because a
 * mismatch fails with ClassCastException only when the callback fires. Most accept branches
 * receive a Throwable from an RxJava error path and show it in a fragment.
 */
package app.callbacks;

import android.content.Context;

import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import account.AccountFormFragment;
import badges.OwnedBadge;
import cache.CacheStore;
import app.repository.EntityRepository;
import cache.ListCacheStore;
import kotlin.jvm.internal.Intrinsics;
import auth.ErrorDispatcher;
import errors.ErrorReporter;
import errors.MessageErrorHandler;
import org.greenrobot.eventbus.EventBus;
import failures.FailureEvent;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.FuseToFlowable;
import app.hms.HmsAvailability;
import items.ItemsSink;
import kotlin.jvm.functions.Function1;
import listener.ValueListener;
import app.olympiad2.FriendsAdapter;
import app.olympiad2.OlympiadCurrentAdapter;
import app.log.Logger2;
import app.flashcards.FlashcardsSet;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import notesync.NoteRemover;
import app.notifications.NotificationsFragment;
import prefs.PreferencesUpdater;
import app.badge.progress.BadgeProgressDao;
import campaigndata.FetchResponse;
import com.google.protobuf.Parser;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.MaybeSource;
import app.content.AppRepository;
import reporting.ErrorReportingTask;
import io.reactivex.schedulers.Schedulers;
import tasks.TaskMaybeSource;
import tasks.TaskPredicates;
import topics.PendingTopicChange;
import topics.TopicSubscriptionQueue;
import app.diff.BindingUtils;
import util.Navigator;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LWSInstructionFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseListFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseNoPartnersFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.LearnActions;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.notes.list.NotesListAdapter;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.container.saved.SavedFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.dao.badge.Badge;

// Shared callback object; kind selects which handler runs for the given target.
public final class MultiCallback implements io.reactivex.functions.Function, SuccessContinuation, OnFailureListener, ActivityResultCallback, io.reactivex.functions.Predicate,
        ValueListener, NoteRemover.Listener, io.reactivex.functions.Consumer {
    /**
     * Picks the branch in each switch; the same number means a different handler in each interface
     * method.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; each branch casts it, so its runtime type must match
     * what kind expects.
     */
    public final Object target;
    /**
     * Runs after a note is removed, whatever kind is set. It shows the undo snackbar with the
     * single-note message and puts a b_2 listener, built from the fragment and 9, on the
     * snackbar's subtitle view.
     */
    public void onNoteDeleted(NotePreview notePreview) {
        NotesFragment notesFragment = (NotesFragment) this.target;
        notesFragment.binding.undoSnackBar.show(notesFragment.getString(R.string.notes_snackbar_deleted_single_note_message), null);
        notesFragment.binding.undoSnackBar.binding.subtitleView.setOnClickListener(new com.google.android.material.search.b_2(notesFragment, 9));
    }
    /**
     * Consumer entry point; obj is a success value or a Throwable depending on kind, and each
     * branch does one job and returns.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 receives the loaded FlashcardsSet and opens a partner-choice screen
                // inside LearnContainerFragment.
                LWSInstructionFragment lWSInstructionFragment = (LWSInstructionFragment) target;
                FlashcardsSet lwsFlashcards = (FlashcardsSet) obj;
                // Without partners the "no partners" screen is shown instead of the partner list.
                if (lWSInstructionFragment.repository.friendDao.count() == 0L) {
                    Navigator.open(LearnFlashcardPartnerChooseNoPartnersFragment.class, LearnContainerFragment.class, new LearnFlashcardPartnerChooseNoPartnersFragment.LearnFlashcardPartnerChooseNoPartnersFragmentData());
                } else {
                    // Copies the instruction screen's set id, repeat-unlearned and show-back-first
                    // flags, class context and the loaded flashcards into the partner list's data,
                    // so that screen starts with the same set and options.
                    long flashcardSetId = lWSInstructionFragment.fragmentData.getFlashcardSetId();
                    boolean isRepeatUnlearned = lWSInstructionFragment.fragmentData.isRepeatUnlearned;
                    boolean isShowBackFirst = lWSInstructionFragment.fragmentData.isShowBackFirst();
                    List<Flashcard> flashcards = lwsFlashcards.getFlashcards();
                    ClassContext classContext = lWSInstructionFragment.fragmentData.getClassContext();
                    LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData learnFlashcardPartnerChooseListFragmentData = new LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData();
                    learnFlashcardPartnerChooseListFragmentData.setFlashcardSetId(flashcardSetId);
                    learnFlashcardPartnerChooseListFragmentData.setRepeatOnlyUnlearned(isRepeatUnlearned);
                    learnFlashcardPartnerChooseListFragmentData.setShowAnswerSideFirst(isShowBackFirst);
                    learnFlashcardPartnerChooseListFragmentData.setFlashcards(flashcards);
                    learnFlashcardPartnerChooseListFragmentData.setClassContext(classContext);
                    Navigator.open(LearnFlashcardPartnerChooseListFragment.class, LearnContainerFragment.class, learnFlashcardPartnerChooseListFragmentData);
                }
                return;
            case 1:
                LearnFlashcardSummaryFragment learnFlashcardSummaryFragment = (LearnFlashcardSummaryFragment) this.target;
                Throwable summaryError = (Throwable) obj;
                // Resets the summary binding before the screen is replaced by a fullscreen error
                // built from the throwable.
                BindingUtils.reset(learnFlashcardSummaryFragment.binding);
                learnFlashcardSummaryFragment.showNextFragment(FullscreenErrorFragment.newInstance(summaryError));
                return;
            case 2:
                LearnQuizStartFragment learnQuizStartFragment = (LearnQuizStartFragment) this.target;
                Throwable quizError = (Throwable) obj;
                ErrorReporter.show(learnQuizStartFragment.requireContext(), quizError);
                return;
            case 3:
                AccountFormFragment accountFormFragment = (AccountFormFragment) this.target;
                Throwable accountError = (Throwable) obj;
                // Re-enables the form so the user can try again. The dispatcher then maps error
                // code 14 to the login_account_email_already_exist message and code 13 to a
                // LearnActions handler of kind 2, and dispatchError picks the handler for this
                // error.
                accountFormFragment.setFormEnabled(true);
                ErrorDispatcher errorDispatcher = ErrorReporter.createDispatcher(accountFormFragment.requireContext(), accountError);
                Context requireContext = accountFormFragment.requireContext();
                errorDispatcher.register(14, new MessageErrorHandler(requireContext, R.string.login_account_email_already_exist));
                errorDispatcher.register(13, new LearnActions(accountFormFragment, 2));
                errorDispatcher.dispatchError();
                return;
            case 4:
                // Replaces the adapter's whole item list and redraws every row, not just the
                // changed ones.
                NotesListAdapter notesListState = (NotesListAdapter) target;
                notesListState.items = (List) obj;
                notesListState.notifyDataSetChanged();
                return;
            case 5:
                OlympiadCurrentAdapter.CurrentViewHolder viewHolder = (OlympiadCurrentAdapter.CurrentViewHolder) this.target;
                List list = (List) obj;
                int holderInit = OlympiadCurrentAdapter.CurrentViewHolder.INIT_FLAG;
                // Builds a FriendsAdapter over the received list and lays the holder's recycler
                // out horizontally (orientation 0, not reversed).
                FriendsAdapter itemsAdapter = new FriendsAdapter(list);
                RecyclerView recyclerView = viewHolder.binding.recycler;
                Context holderContext = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(holderContext, 0, false));
                viewHolder.binding.recycler.setAdapter(itemsAdapter);
                return;
            case 6:
                OlympiadQuestionFragment olympiadQuestionFragment = (OlympiadQuestionFragment) target;
                Throwable olympiadError = (Throwable) obj;
                // Only an ApiException goes to the fragment's answer-error handling, tagged with
                // the QUESTION stage; any other throwable is shown through ErrorReporter.
                OlympiadQuestionFragment.QuestionStage step = OlympiadQuestionFragment.QuestionStage.QUESTION;
                if (olympiadError instanceof ApiException) {
                    olympiadQuestionFragment.handleAnswerError(olympiadError, step);
                } else {
                    ErrorReporter.show(olympiadQuestionFragment.requireContext(), olympiadError);
                }
                return;
            case 7:
                // Kinds 7, 8 and 9 each replace their fragment with a fullscreen error view built
                // from the throwable.
                ProfileBadgeDetailsFragment profileBadgeDetailsFragment = (ProfileBadgeDetailsFragment) target;
                Throwable badgeError = (Throwable) obj;
                profileBadgeDetailsFragment.showNextFragment(FullscreenErrorFragment.newInstance(badgeError));
                return;
            case 8:
                ProfileTrophyDetailsFragment profileTrophyDetailsFragment = (ProfileTrophyDetailsFragment) target;
                Throwable trophyError = (Throwable) obj;
                profileTrophyDetailsFragment.showNextFragment(FullscreenErrorFragment.newInstance(trophyError));
                return;
            case 9:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                Throwable notificationsError = (Throwable) obj;
                notificationsFragment.showNextFragment(FullscreenErrorFragment.newInstance(notificationsError));
                return;
            case 10:
                SavedFragment savedFragment = (SavedFragment) target;
                Throwable savedError = (Throwable) obj;
                // INVISIBLE, so the content keeps its layout space while the error view shows the
                // throwable.
                savedFragment.binding.contentLayout.setVisibility(View.INVISIBLE);
                savedFragment.binding.errorView.setVisibility(View.VISIBLE);
                savedFragment.binding.errorView.setThrowable(savedError);
                return;
            case 11:
                WelcomeFragment welcomeFragment = (WelcomeFragment) target;
                Throwable welcomeError = (Throwable) obj;
                ErrorReporter.show(welcomeFragment.requireContext(), welcomeError);
                return;
            case 12:
                // Here the target is a Context, not a fragment, and the invitation notification
                // code handles the error.
                Context context = (Context) this.target;
                LWSInvitationNotification.onError(context, (Throwable) obj);
                return;
            case 13:
                ((ItemsSink) target).putAll((List) obj);
                return;
            default:
                // Any kind outside 0 to 13 lands here; the casts still require a
                // PreferencesUpdater target and an ApiResponse value.
                PreferencesUpdater preferencesUpdater = (PreferencesUpdater) target;
                ApiResponse apiResponse = (ApiResponse) obj;
                PreferencesUpdater.update(null);
                return;
        }
    }
    /**
     * Function entry point; depending on kind it returns a stream, a mapped value or a Single.
     * Kinds 5 to 13 fall through to the badge-progress branch.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 maps a trigger string to a Flowable of processed campaigns. It is built
                // from three Maybes: cached campaigns, a service fetch, and the installation id
                // zipped with the token.
                CampaignStreamManager manager = (CampaignStreamManager) this.target;
                String trigger = (String) obj;
                ResponseCache store = manager.responseCache;
                // Cache chain: the in-memory value comes first. If it is empty, storage is read
                // with the FetchResponse parser and the value read is handed to the store. The
                // result must pass the store's filter, success and error are logged, and any error
                // becomes empty, so a failing cache read only falls through to the service.
                CachedCampaignsCallable cachedCallable = new CachedCampaignsCallable(store);
                Maybe cachedMaybe = Maybe.fromCallable(cachedCallable);
                LocalStateSource storage = store.storage;
                Parser<FetchResponse> parser = FetchResponse.parser();
                StorageReadCallable readCallable = new StorageReadCallable(storage, parser);
                Maybe storedMaybe = Maybe.fromCallable(readCallable);
                StreamConsumers storeConsumer = new StreamConsumers(store, 0);
                io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                Maybe storedPeek = storedMaybe.doOnSuccess(storeConsumer);
                Maybe storeMaybe = cachedMaybe.switchIfEmpty(storedPeek);
                TaskPredicates storeFilter = new TaskPredicates(store, 3);
                Maybe filtered = storeMaybe.filter(storeFilter);
                StreamErrorConsumers storeErrorConsumer = new StreamErrorConsumers(store, 0);
                Maybe errorPeek = filtered.doOnError(storeErrorConsumer);
                SuccessLoggers successLogger = new SuccessLoggers(0);
                Maybe successPeek = errorPeek.doOnSuccess(successLogger);
                ErrorFallbacks errorLogger = new ErrorFallbacks(0);
                Maybe cachedCampaigns = successPeek.doOnError(errorLogger).onErrorResumeNext(Maybe.empty());
                CacheUpdaters cacheUpdater = new CacheUpdaters(manager, 0);
                StreamConsumers managerConsumer = new StreamConsumers(manager, 1);
                TriggerFilters triggerFilter = new TriggerFilters(0, manager, trigger);
                StreamMappers mapper = new StreamMappers(1);
                // The processor gets the manager, the trigger, a consumer, a trigger filter and a
                // mapper; it is the last flatMap step on both paths below.
                CampaignProcessor processor = new CampaignProcessor(manager, trigger, managerConsumer, triggerFilter, mapper);
                Maybe fetched = manager.campaignSource.fetch();
                FetchErrorLoggers fetchErrorLogger = new FetchErrorLoggers(0);
                // Service chain: fetch errors are logged, and an empty result or an error both
                // become the default FetchResponse, so this Maybe emits a value instead of failing
                // or ending empty.
                Maybe serviceCampaigns = fetched.doOnError(fetchErrorLogger).defaultIfEmpty(FetchResponse.getDefaultInstance()).onErrorResumeNext(Maybe.just(FetchResponse.getDefaultInstance()));
                // The id and token tasks are wrapped as Maybes on the manager's executor and
                // zipped by the kind 6 combiner; zipArray waits for both and ends empty if either
                // source is empty.
                Task<String> idTask = manager.idProvider.getId();
                Executor idExecutor = manager.executor;
                TaskMaybeSource idSource = new TaskMaybeSource(idTask, idExecutor);
                Maybe idMaybe = Maybe.create(idSource);
                Task tokenTask = manager.idProvider.getToken();
                Executor tokenExecutor = manager.executor;
                TaskMaybeSource tokenSource = new TaskMaybeSource(tokenTask, tokenExecutor);
                Maybe tokenMaybe = Maybe.create(tokenSource);
                io.reactivex.functions.Function combiner = Functions.toFunction(new PairCombiners(6));
                MaybeSource[] sources = {idMaybe, tokenMaybe};
                Maybe zipped = Maybe.zipArray(combiner, sources);
                Scheduler scheduler = manager.schedulerProvider.worker;
                // Fails fast with a named message when the provider has no worker scheduler; the
                // zipped identity is delivered on that scheduler.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                Maybe identity = zipped.observeOn(scheduler);
                // The fetcher is flatMapped onto the service response on both paths and is given
                // the identity Maybe.
                CampaignFetcher fetcher = new CampaignFetcher(manager, identity);
                TestDeviceState deviceState = manager.testDeviceState;
                Flowable result;
                // Fresh installs (on foreground) and test devices skip the cache.
                if (deviceState.freshInstall ? trigger.equals("ON_FOREGROUND") : deviceState.testDevice) {
                    // Worked cases: freshInstall true with trigger "ON_FOREGROUND" forces the
                    // fetch. freshInstall true with any other trigger uses the cache, even on a
                    // test device. freshInstall false forces the fetch only when testDevice is
                    // true.
                    com.google.android.play.core.assetpacks.v0_2.v(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                            Boolean.valueOf(manager.testDeviceState.testDevice), Boolean.valueOf(manager.testDeviceState.freshInstall)));
                    // Forced path: the service response is fetched and processed without reading
                    // the cache or writing to it.
                    Maybe fetchedCampaigns = serviceCampaigns.flatMap(fetcher);
                    Maybe processed = fetchedCampaigns.flatMap(processor);
                    // Uses fuseToFlowable when the Maybe supports fusion and toFlowable otherwise;
                    // either way the caller gets a Flowable of the same items.
                    result = (Object) processed instanceof FuseToFlowable ? ((FuseToFlowable) (Object) processed).fuseToFlowable() : processed.toFlowable();
                } else {
                    com.google.android.play.core.assetpacks.v0_2.u("Attempting to fetch campaigns using cache");
                    // Cache path: cached campaigns are used when present. Only when they are empty
                    // is the service fetched, and that result goes through cacheUpdater before
                    // processing.
                    Maybe fetchedCampaigns = serviceCampaigns.flatMap(fetcher);
                    Maybe cachingFetch = fetchedCampaigns.doOnSuccess(cacheUpdater);
                    Maybe cacheFirst = cachedCampaigns.switchIfEmpty(cachingFetch);
                    Maybe processed = cacheFirst.flatMap(processor);
                    result = (Object) processed instanceof FuseToFlowable ? ((FuseToFlowable) (Object) processed).fuseToFlowable() : processed.toFlowable();
                }
                return result;
            case 1:
                // Kind 1 maps a note id to a removeNote request and converts the response with
                // ApiException.toSingle. It then drops the value, so the returned Observable only
                // completes or fails.
                MainActivity mainActivity = (MainActivity) this.target;
                Long l = (Long) obj;
                AppRepository appRepository = mainActivity.userSession;
                long longValue = l.longValue();
                return ApiException.toSingle(appRepository.api.apiService.removeNote(longValue)).ignoreElement().toObservable();
            case 2:
                Set set = (Set) target;
                Badge badge = (Badge) obj;
                // Kind 2 pairs a badge with whether its id is in the target set. For example, a
                // set holding 3 and 7 and a badge with id 7 gives an OwnedBadge marked as owned.
                return new OwnedBadge(badge, set.contains(badge.getId()));
            case 3:
                CacheStore cacheStore = (ListCacheStore) target;
                List list = (List) obj;
                // Marks the store loaded before saving, then passes the same list on unchanged as
                // a Single.
                cacheStore.setLoaded(true);
                cacheStore.saveAll(list);
                return Single.just(list);
            case 4:
                EntityRepository daoSyncTask = (EntityRepository) target;
                ApiResponse apiResponse = (ApiResponse) obj;
                Object[] objArr = {daoSyncTask.daoId};
                Logger2.forest.debug("Process multi objects response for daoId %s", objArr);
                // The stream continues with whatever processObjects returns for the response data,
                // cast to a list.
                return daoSyncTask.processObjects((List) apiResponse.getData());
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                // Starts one progress query per badge, each subscribed on the io scheduler with
                // its error replaced through ErrorFallbacks. mergeDelayError merges them into one
                // Flowable and holds back any remaining error until every source has finished;
                // three badges give three concurrent queries.
                BadgeProgressDao badgeProgressRepository = (BadgeProgressDao) target;
                List list3 = (List) obj;
                ArrayList arrayList = new ArrayList();
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    Badge badge2 = (Badge) it.next();
                    arrayList.add(badgeProgressRepository.fetch(new BadgeProgressDao.QueryParams(badge2.getId())).subscribeOn(Schedulers.io())
                            .onErrorResumeNext(new ErrorFallbacks()));
                }
                return Single.mergeDelayError(arrayList);
        }
    }
    @Override
    public void onActivityResult(Object obj) {
        // Ignores kind and the result itself; any activity result resumes the pending startup
        // task.
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        // The startup task is posted to run later on the UI thread. Clearing the field right
        // after makes it run at most once.
        mainActivity.binding.getRoot().post(mainActivity.startupTask);
        mainActivity.startupTask = null;
    }
    @Override
    public void onFailure(Exception exc) {
        // Kind 2 forwards the exception to a Kotlin function; every other kind treats the target
        // as an ErrorReportingTask.
        switch (this.kind) {
            case 2:
                Function1 unaryCallback = (Function1) target;
                unaryCallback.invoke(exc);
                return;
            default:
                ErrorReportingTask errorReportingTask = (ErrorReportingTask) this.target;
                // For a value of 0 the Kotlin intrinsic throws an uninitialized-property exception
                // for currentImplementation, so nothing is reported or posted. Only 2 reports the
                // exception; every other nonzero value skips the report but still posts the event.
                int implementation = HmsAvailability.implementation;
                if (implementation == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentImplementation");
                    throw null;
                }
                if (implementation == 2) {
                    ErrorReporter.report(exc);
                }
                // Posted for every failure that passes the check above, whether or not it was
                // reported.
                EventBus.getDefault().post(new FailureEvent());
                return;
        }
    }
    @Override
    public boolean test(Object obj) {
        // Keeps only owned badges whose type is the target type; kind is ignored, and enum
        // identity makes == enough.
        Badge.BadgeType badgeType = (Badge.BadgeType) this.target;
        OwnedBadge badgeItem = (OwnedBadge) obj;
        return badgeItem.badge.getType() == badgeType;
    }
    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 enqueues a PendingTopicChange with operation "U" for the target topic
                // before syncing, so the sync sees the new change. The returned task is the one
                // enqueue gave, not anything from syncPending.
                String topic = (String) this.target;
                TopicSubscriptionQueue subscriptionQueue = (TopicSubscriptionQueue) obj;
                Task<Void> task = subscriptionQueue.enqueue(new PendingTopicChange("U", topic));
                subscriptionQueue.syncPending();
                return task;
            default:
                // Ignores the config container it receives and completes at once with the stored
                // fetch response.
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetchResponse = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
                com.google.firebase.remoteconfig.internal.ConfigContainer fetchOutcome = (com.google.firebase.remoteconfig.internal.ConfigContainer) obj;
                return Tasks.forResult(fetchResponse);
        }
    }
    /**
     * Kind 7: connect_error of a TrainingSocket goes into its queue.
     */
    @Override
    public void onValue(Object value) {
        switch (this.kind) {
            case 7:
                ((app.socket.TrainingSocket) target).queue.add(new socket.queue.ConnectErrorQueueMessage((Throwable) value));
                return;
            default:
                // Only kind 7 is handled; any other kind throws with the kind in the message.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
    /**
     * Kind and target are fixed here; the same instance serves whichever interface the caller uses
     * it as.
     */
    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
