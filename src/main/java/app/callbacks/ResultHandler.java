/*
 * Bundles many small RxJava callbacks into one class, where the same id selects one branch in
 * accept when the object is used as a Consumer and a different branch in apply when it is used as
 * a Function. The accept branches mostly report errors for a screen, fill views with loaded data,
 * or update local stores and notification state. The apply branches reshape responses, persist
 * data or write the avatar file. The context is cast to the type each branch expects, so an
 * instance must get the context and id that fit the interface it is subscribed through, or the
 * cast fails at call time.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.account.AccountData;
import app.databinding.RecyclerPanelBinding;
import boxes.NotificationBox;
import org.greenrobot.eventbus.EventBus;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import clicks.ClickCallbacks;
import app.repository.EntityRepository;
import ui.decor.SpacingItemDecoration;
import diamonds.DiamondsLoader;
import errors.ErrorReporter;
import errors.MessageErrorHandler;
import handlers.ErrorHandlerChain;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import lambdas.StoreTransaction;
import lessons.LessonFragment;
import brataren.SessionManager;
import navigation.NavigationFragment;
import notification.TopNotification;
import app.model.response.Page;
import profile.AccountFragment;
import profile.ProfileCallbacks;
import app.profile.ProfileDetailsFragment;
import app.callbacks.DataRepository;
import results.DataResult;
import signals.AccountSignal;
import signup.CreateAccountFragment;
import app.common.Optional;
import views.ContentView;

import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.learn.DiamondsAwareFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.learn.topic.TopicFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;
import pl.obsalix.omnibus.container.profile.collectibles.BadgeAdapter;
import pl.obsalix.omnibus.container.profile.collectibles.CollectiblesSection;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyBadgesFragment;
import pl.obsalix.omnibus.container.profile.collectibles.SectionListConsumer;
import pl.obsalix.omnibus.container.profile.notifications.TopNotificationHolderView;
import pl.obsalix.omnibus.container.welcome.ChooseClassFragment;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;
import pl.obsalix.omnibus.model.dao.badge.Badge;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.pojo.User;
import pl.obsalix.omnibus.model.preference.OfflinePreferences;
import timber.log.Timber;
import kotlin.jvm.functions.Function1;

/**
 * Consumer and function callbacks; the case number selects which one runs.
 */
public final class ResultHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    /**
     * Selects the branch, and its meaning differs between accept and apply: for example, 0 clears
     * a record cache in accept but returns a content entry in apply.
     */
    public final int id;
    /**
     * The receiver each branch works on: a fragment, view, cache, repository, manager or function,
     * depending on id.
     */
    public final Object context;

    /**
     * The arguments come context first, then id, unlike the other dispatch functions in this
     * package.
     */
    public ResultHandler(Object context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public void accept(Object value) {
        switch (id) {
            case 0:
                {
                    RecordCache cache = (RecordCache) context;
                    // The error value is never read, so every kind of failure causes the reset
                    // below.
                    Throwable error = (Throwable) value;
                    // Forget the cached records after a failure
                    cache.cachedRecords = (io.reactivex.Maybe<CampaignImpressionList>) (io.reactivex.Maybe) io.reactivex.Maybe.empty();
                    return;
                }
            case 1:
                {
                    Fragment fragment = (ElaborationStartFragment) context;
                    Throwable error = (Throwable) value;
                    // Reports the failure through ErrorReporter with the fragment's context;
                    // requireContext throws if the fragment is no longer attached.
                    ErrorReporter.show(fragment.requireContext(), error);
                    return;
                }
            case 2:
                {
                    LearnFlashcardStartFragment fragment = (LearnFlashcardStartFragment) context;
                    ApiResponse response = (ApiResponse) value;
                    // The response content is ignored; only its arrival ends the loading state.
                    fragment.setLoadingState(false);
                    return;
                }
            case 3:
                {
                    NavigationFragment fragment = (LearnContentFragment) context;
                    Throwable error = (Throwable) value;
                    // Replaces the current screen with a full-screen error page built from the
                    // failure instead of showing a message.
                    fragment.showNextFragment(FullscreenErrorFragment.newInstance(error));
                    return;
                }
            case 4:
                {
                    ChooseHandbookFragment.ChooseButtonListener callback = (ChooseHandbookFragment.ChooseButtonListener) context;
                    Throwable error = (Throwable) value;
                    // The listener reaches its screen through outerFragment, and that fragment's
                    // context is used for the report.
                    ErrorReporter.show(callback.outerFragment.requireContext(), error);
                    return;
                }
            case 5:
                {
                    LearnSubjectProgressFragment fragment = (LearnSubjectProgressFragment) context;
                    List list = (List) value;
                    RecyclerView collectiblesList = fragment.binding.badgesRecyclerView;
                    Context fragmentContext = fragment.requireContext();
                    app.content.AppRepository repository = fragment.component;
                    // The list is shown only after this data arrives. Both the list and its title
                    // become visible.
                    collectiblesList.setAdapter(new BadgeAdapter(fragmentContext, repository, list, null));
                    RecyclerView sameList = fragment.binding.badgesRecyclerView;
                    // Badges are laid out in a grid with three items per row.
                    sameList.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
                    fragment.binding.badgesRecyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.badgesHeader.setVisibility(View.VISIBLE);
                    return;
                }
            case 6:
                {
                    Fragment fragment = (LearnQuizStartFragment) context;
                    Throwable error = (Throwable) value;
                    ErrorReporter.show(fragment.requireContext(), error);
                    return;
                }
            case 7:
                {
                    DiamondsAwareFragment fragment = (TopicFragment) context;
                    DiamondCount count = (DiamondCount) value;
                    // Shows only the numeric count from the loaded DiamondCount.
                    fragment.showDiamonds(count.getCount());
                    return;
                }
            case 8:
                {
                    Fragment fragment = (LessonFragment) context;
                    Throwable error = (Throwable) value;
                    ErrorReporter.show(fragment.requireContext(), error);
                    return;
                }
            case 9:
                {
                    NotesFragment fragment = (NotesFragment) context;
                    Throwable error = (Throwable) value;
                    // INVISIBLE rather than GONE, so the list keeps its layout space
                    // while the error view is shown over it.
                    fragment.binding.notesList.setVisibility(View.INVISIBLE);
                    fragment.binding.errorView.setVisibility(View.VISIBLE);
                    // The error view is given the throwable itself, so it works with the actual
                    // failure that arrived.
                    fragment.binding.errorView.setThrowable(error);
                    return;
                }
            case 10:
                {
                    NavigationFragment fragment = (OlympiadRankingFragment) context;
                    Throwable error = (Throwable) value;
                    // Uses the same full-screen error handling as case 3, here for the ranking
                    // screen.
                    fragment.showNextFragment(FullscreenErrorFragment.newInstance(error));
                    return;
                }
            case 11:
                {
                    AccountFragment fragment = (AccountFragment) context;
                    DataResult response = (ApiResponse) value;
                    AccountData account = (AccountData) response.getData();
                    // Stores the returned account data with the flag set to true. Only after that
                    // does it post an AccountSignal on the default EventBus, so listeners react to
                    // the saved account.
                    SessionManager.instance.offlinePrefs.saveLoginData(account, true);
                    EventBus.getDefault().post(AccountSignal.create());
                    return;
                }
            case 12:
                {
                    ProfileDetailsFragment fragment = (ProfileDetailsFragment) context;
                    UserProfile profile = (UserProfile) value;
                    // Both fields are set even when profile is null, and in that case nothing else
                    // on screen changes.
                    fragment.menuEnabled = true;
                    fragment.profile = profile;
                    if (profile != null) {
                        fragment.binding.footerText.setText(profile.getName());
                        fragment.binding.counterText.setText(String.valueOf(profile.getBadgesCount()));
                        fragment.binding.subtitleText.setText(String.valueOf(profile.getTrophiesCount()));
                        AUser user = fragment.profile;
                        long classId = user.getClassId();
                        SchoolClass schoolClass = fragment.apiService.getSchoolClass(classId);
                        // A student needs a known school class to show the school type and class
                        // name. A student without one, or any type other than teacher, leaves
                        // statusText as it was.
                        if (user.getType() == User.Type.STUDENT && schoolClass != null) {
                            String info = fragment.getString(pl.obsalix.omnibus.R.string.profile_info,
                                    schoolClass.getSchoolType().getTarget().getName(), schoolClass.getName());
                            fragment.binding.statusText.setText(info);
                        } else if (user.getType() == User.Type.TEACHER) {
                            String info = fragment.requireContext().getString(pl.obsalix.omnibus.R.string.teacher_account);
                            fragment.binding.statusText.setText(info);
                        }
                        // The progress indicator is hidden but keeps its space, and the profile
                        // views are revealed.
                        fragment.binding.uploadProgress.setVisibility(View.INVISIBLE);
                        fragment.binding.badgeImage.setVisibility(View.VISIBLE);
                        fragment.binding.descriptionText.setVisibility(View.VISIBLE);
                        fragment.binding.iconImage.setVisibility(View.VISIBLE);
                        fragment.binding.titleText.setVisibility(View.VISIBLE);
                        fragment.binding.iconImage.setOnClickListener(new com.google.android.material.search.b_2(fragment, 12));
                        fragment.binding.badgeImage.setOnClickListener(new ClickCallbacks(fragment, 5));
                        // When images are skipped, neither the avatar nor the detail fetch
                        // happens; the fetch also needs shouldSkipFetch to return false.
                        if (!fragment.shouldSkipImage()) {
                            fragment.binding.avatarImage.setImageIdWithFallback(fragment.profile.getImageId(), new CropCircleTransformation(), pl.obsalix.omnibus.R.drawable.avatar_default);
                            if (!fragment.shouldSkipFetch()) {
                                io.reactivex.Single request = fragment.fetchUserDetails(fragment.profile.getId());
                                ProfileCallbacks onSuccess = new ProfileCallbacks(fragment, 0);
                                ErrorHandler onError = new ErrorHandler(fragment, 6);
                                // Pairs the success and error callbacks in one observer, which is
                                // added to the fragment's disposables together with its other
                                // subscriptions.
                                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                                request.subscribe(observer);
                                fragment.disposables.add(observer);
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    ProfileMyBadgesFragment fragment = (ProfileMyBadgesFragment) context;
                    List list = (List) value;
                    // There is one section for each badge type (special, progress and consume),
                    // and each pairs a title view with its own list.
                    CollectiblesSection[] sections = new CollectiblesSection[3];
                    RecyclerPanelBinding binding = fragment.binding;
                    TextView specialTitle = binding.footerText;
                    RecyclerView specialList = binding.gridList;
                    Badge.BadgeType special = Badge.BadgeType.SPECIAL;
                    sections[0] = new CollectiblesSection(specialTitle, specialList, special);
                    TextView progressTitle = binding.subtitle;
                    RecyclerView progressList = binding.searchList;
                    Badge.BadgeType progress = Badge.BadgeType.PROGRESS;
                    sections[1] = new CollectiblesSection(progressTitle, progressList, progress);
                    TextView consumeTitle = binding.headerText;
                    RecyclerView consumeList = binding.recyclerView;
                    Badge.BadgeType consume = Badge.BadgeType.CONSUME;
                    sections[2] = new CollectiblesSection(consumeTitle, consumeList, consume);
                    for (CollectiblesSection section : Arrays.asList(sections)) {
                        Resources resources = fragment.getResources();
                        TextView title = section.title;
                        RecyclerView recycler = section.list;
                        Badge.BadgeType category = section.category;
                        // Spacing comes from dimension resources in pixels and is added as an item
                        // decoration before the grid layout is set.
                        int horizontalSpacing = resources.getDimensionPixelSize(pl.obsalix.omnibus.R.dimen.profile_collectibles_recycler_item_spacing_horizontal);
                        int verticalSpacing = resources.getDimensionPixelSize(pl.obsalix.omnibus.R.dimen.profile_collectibles_recycler_item_spacing_vertical);
                        recycler.addItemDecoration(new SpacingItemDecoration(horizontalSpacing, verticalSpacing));
                        recycler.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
                        // Each section gets only the badges its ItemFilter accepts, collected into
                        // one list and passed to SectionListConsumer with that section's title and
                        // list. An empty input still emits an empty list.
                        io.reactivex.disposables.Disposable subscription = io.reactivex.Observable.fromIterable(list).filter(new ItemFilter(category, 5)).toList()
                                .subscribe(new SectionListConsumer(fragment, title, recycler, category));
                        fragment.disposables.add(subscription);
                    }
                    return;
                }
            case 14:
                {
                    TopNotificationHolderView holder = (TopNotificationHolderView) context;
                    Long tick = (Long) value;
                    // The timer tick value is unused; its arrival only marks the current
                    // notification as finished.
                    holder.isShowing = false;
                    // Takes the next queued notification. When poll returns null the queue is
                    // empty, and the holder stays idle until something else shows a notification.
                    TopNotification next = holder.queue.poll();
                    if (next != null) {
                        String text = next.message;
                        holder.show(next.icon, text);
                    }
                    return;
                }
            case 15:
                {
                    Fragment fragment = (CreateAccountFragment) context;
                    Throwable error = (Throwable) value;
                    // Codes 14 and 13 get specific messages for an existing email and an existing
                    // login. show() then acts on the actual error.
                    ErrorHandlerChain actions = ErrorReporter.prepare(fragment.requireContext(), error);
                    Context fragmentContext = fragment.requireContext();
                    actions.addHandler(14, new MessageErrorHandler(fragmentContext, pl.obsalix.omnibus.R.string.login_account_email_already_exist));
                    Context otherContext = fragment.requireContext();
                    actions.addHandler(13, new MessageErrorHandler(otherContext, pl.obsalix.omnibus.R.string.login_account_login_already_exist));
                    actions.show();
                    return;
                }
            case 16:
                {
                    Fragment fragment = (ChooseClassFragment) context;
                    Throwable error = (Throwable) value;
                    ErrorReporter.show(fragment.requireContext(), error);
                    return;
                }
            case 17:
                {
                    View view = (ContentView) context;
                    Throwable error = (Throwable) value;
                    // A view has no requireContext, so the view's own context is used for the
                    // report.
                    ErrorReporter.show(view.getContext(), error);
                    return;
                }
            case 18:
                {
                    SessionManager manager = (SessionManager) context;
                    Notification notification = (Notification) value;
                    NotificationBox box = manager.remoteSettings.userDataSource;
                    long notificationId = notification.getId();
                    QueryBuilder<Notification> builder = box.newQuery();
                    // The removal of the notification with this id is bracketed by beginUpdate and
                    // endUpdate on the box, so those two calls must stay paired. If no row
                    // matches, nothing is removed.
                    box.beginUpdate();
                    builder.equal(NotificationEntityInfo.id, notificationId);
                    builder.build().remove();
                    box.endUpdate();
                    return;
                }
            default:
                {
                    Function1 function = (Function1) context;
                    // Any other id treats the context as a Kotlin Function1 and passes the value
                    // to it; the return value is discarded.
                    function.invoke(value);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) throws IOException {
        switch (id) {
            case 0:
                {
                    ThickContent entry = (ThickContent) context;
                    Boolean flag = (Boolean) value;
                    // The boolean is ignored and the captured entry is always returned, so this
                    // maps a check result back to its content.
                    return entry;
                }
            case 1:
                {
                    OlympiadRankingView rankingView = (OlympiadRankingView) context;
                    List list = (List) value;
                    // Sets the list count to the view's stored total, not to the size of this
                    // page.
                    rankingView.setListCount(rankingView.totalCount);
                    // The page size is the number of items received; for example, 3 items give
                    // Page(3, list), wrapped in a successful ApiResponse.
                    Page page = new Page<>(list.size(), list);
                    return io.reactivex.Single.just(new ApiResponse<>(ApiResponse.Result.SUCCESS, page));
                }
            case 2:
                {
                    app.content.AppRepository repository = (app.content.AppRepository) context;
                    List list = (List) value;
                    if (list == null) {
                        // A null list fails at once with this message instead of failing later
                        // inside concat.
                        throw new NullPointerException("sources is null");
                    }
                    io.reactivex.Completable completable = io.reactivex.Completable.concat(list);
                    BoxStore boxStore = repository.store;
                    StoreTransaction transaction = new StoreTransaction(boxStore, completable);
                    // The concatenated completables run one after another, in list order, only
                    // when the result is subscribed, and they run through StoreTransaction with
                    // the repository's store.
                    io.reactivex.Completable deferred = io.reactivex.Completable.defer(transaction);
                    io.reactivex.Single single = io.reactivex.Single.just(list);
                    // The same list is emitted after all the completables finish; if any of them
                    // fails, the list is not emitted and the error propagates.
                    return deferred.andThen(single);
                }
            case 3:
                {
                    EntityRepository store = (EntityRepository) context;
                    DataResult response = (ApiResponse) value;
                    Object[] args = {store.daoId};
                    Timber.i("Process single object response for daoId %s", args);
                    ArrayList list = new ArrayList<>();
                    // Wraps the single data object in a one-element list so resolveEntities can
                    // handle it like a list response.
                    list.add(response.getData());
                    return store.resolveEntities(list);
                }
            case 4:
                {
                    DiamondsLoader.Request request = (DiamondsLoader.Request) context;
                    DataResult response = (ApiResponse) value;
                    // Builds a DiamondCount from the request's key, group and extra, plus the
                    // progress data carried by the response.
                    return io.reactivex.Single.just(new DiamondCount(request.key, request.group, (DiamondsProgress) response.getData(), request.extra));
                }
            default:
                {
                    SessionManager manager = (SessionManager) context;
                    Optional holder = (Optional) value;
                    Object avatar = holder.value;
                    io.reactivex.Completable result;
                    // An absent avatar gives a failing Completable with the message below instead
                    // of throwing.
                    if (avatar != null) {
                        OfflinePreferences preferences = manager.offlinePrefs;
                        Bitmap bitmap = (Bitmap) avatar;
                        Context appContext = manager.context;
                        File directory = new File(appContext.getFilesDir(), "");
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        // createTempFile puts a unique part between the prefix and the suffix, so
                        // each save creates a new file instead of overwriting an earlier one.
                        File file = File.createTempFile("avatar", ".jpg", directory);
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            // Quality 100 is the highest JPEG setting, and the stream closes when
                            // the block ends, even if compress throws.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        }
                        // The file is recorded in preferences only after it has been written. An
                        // IOException from creating or writing the file propagates out of apply
                        // before this point.
                        preferences.setAvatarFile(file);
                        result = io.reactivex.Completable.complete();
                    } else {
                        result = io.reactivex.Completable.error(new Exception("Avatar image is null"));
                    }
                    return result;
                }
        }
    }
}
