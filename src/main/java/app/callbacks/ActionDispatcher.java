/*
 * Routes many small RxJava callbacks through one class: each instance pairs a target object with
 * an integer kind, and accept or apply switches on that kind to cast the target and the argument
 * and run one branch. The Consumer branches mostly update fragment views from loaded data or
 * handle errors, for example badge and trophy details, the notification list and the saved content
 * list. The Function branches complete a task with an error, screen in-app messages against a
 * stored id list, wrap handbook data, or save class preferences from an API response. The same
 * kind number means different work in accept and in apply, so the target's type must suit the
 * method the stream will call.
 */
package app.callbacks;

import android.content.Context;

import android.view.View;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.common.TimeUtils;
import app.common.Optional;
import app.model.account.AccountData;
import app.model.elaboration.ElaborationPreview;
import app.model.response.ContentPreview;
import app.model.response.Preview;
import app.notes.NotesContainerFragment;
import app.notifications.NotificationsAdapter;
import app.notifications.NotificationsFragment;
import app.spinner.SpinnerAdapter;
import app.ui.event.FragmentTransition;
import avatar.AvatarChangeFragment;
import androidx.core.content.ContextCompat;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import app.network.DataObject;
import solver.linear.ObjectsUtil;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.content2.HandbookSection2;
import content.LearnContentItemState;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import brataren.OnlinePreferences;
import brataren.SessionManager;
import events.EventBusPoster;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import elrelia.RemoteUserPreferences;
import app.content.AppRepository;
import errors.ErrorReporter;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.flashcard.OmnibusSwipeStack;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.container.saved.SavedFragment;
import pl.obsalix.omnibus.external.action.ActivateAccountAction;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import pl.obsalix.omnibus.model.dao.badge.Badge;
import pl.obsalix.omnibus.model.dao.handbook.HandbookSection;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.pojo.FTrophy;

/**
 * Shared callback whose consumer or function body is chosen by {@code kind}.
 */
public final class ActionDispatcher implements Consumer, Function {
    /**
     * Object the chosen branch acts on; each branch casts it to its own expected type, so a
     * mismatch with kind fails with ClassCastException when the callback fires.
     */
    public final Object target;
    /**
     * Branch selector, fixed at construction; accept handles 0 to 9 and sends any other value to
     * its default branch, while apply handles 0 to 2 and sends anything else to its default.
     */
    public final int kind;

    /**
     * Does no checking, so an unknown kind or an unsuitable target only shows up once the stream
     * delivers a value.
     */
    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Keeps the fetched campaigns response on the app context's session field, replacing
            // any earlier one.
            case 0:
                ((AppContext) this.target).session = (FetchEligibleCampaignsResponse) obj;
                return;
            // Treats the argument as an error and replaces the elaboration start screen with a
            // fullscreen error fragment built from it.
            case 1:
                ((ElaborationStartFragment) this.target).showNextFragment(FullscreenErrorFragment.newInstance((Throwable) obj));
                return;
            // Ignores the emitted value and only clears the swipe stack's toastShown flag.
            case 2:
                ((OmnibusSwipeStack) this.target).toastShown = false;
                return;
            // The target is cast through AvatarChangeFragment to AvatarUploadFragment, so it must
            // be of both types.
            case 3:
                ((AvatarUploadFragment) (AvatarChangeFragment) this.target).uploadAvatar((AccountData) obj);
                return;
            case 4:
                OlympiadNestedFragment olympiadNestedFragment = (OlympiadNestedFragment) this.target;
                Throwable th = (Throwable) obj;
                // Only HTTP code 32 is shown to the user as a closed tournament; every other error
                // goes to the error reporter without a screen change.
                if (ApiException.getHttpCode(th) == 32) {
                    olympiadNestedFragment.showTournamentClosed();
                    return;
                } else {
                    ErrorReporter.report(th);
                    return;
                }
            case 5:
                OlympiadQuestionFragment olympiadQuestionFragment = (OlympiadQuestionFragment) this.target;
                Throwable th2 = (Throwable) obj;
                OlympiadQuestionFragment.QuestionStage questionStage = OlympiadQuestionFragment.QuestionStage.STATE;
                // API errors go to the fragment's answer handler tagged with the STATE stage; any
                // other throwable is shown directly through the error reporter.
                if (th2 instanceof ApiException) {
                    olympiadQuestionFragment.handleAnswerError(th2, questionStage);
                    return;
                } else {
                    ErrorReporter.show(olympiadQuestionFragment.requireContext(), th2);
                    return;
                }
            case 6:
                ProfileBadgeDetailsFragment profileBadgeDetailsFragment = (ProfileBadgeDetailsFragment) this.target;
                Optional valueHolder = (Optional) obj;
                Badge badge = (Badge) valueHolder.value;
                // An empty Optional means the badge id was not found: the error is shown with that
                // id and an event is posted to the default bus, and no view is filled.
                if (badge == null) {
                    ErrorReporter.show(profileBadgeDetailsFragment.requireContext(), new Exception(new StringBuilder("No badge with id ").append(profileBadgeDetailsFragment.fragmentData.getBadgeId()).toString()));
                    EventBusPoster.post(EventBus.getDefault());
                    return;
                }
                boolean isOwned = profileBadgeDetailsFragment.fragmentData.isOwned();
                profileBadgeDetailsFragment.binding.titleView.setText(badge.getName());
                String str = "";
                // Owned badges get the active image and color and, when tied to a school subject,
                // a topic label; a subject whose topic link resolves to null leaves the
                // description empty.
                if (isOwned) {
                    profileBadgeDetailsFragment.binding.imageView.setImageId(badge.getImageId());
                    Context requireContext = profileBadgeDetailsFragment.requireContext();
                    int i = R.color.badgeActive;
                    profileBadgeDetailsFragment.binding.shieldIcon.setColorFilter(ContextCompat.getColor(requireContext, i));
                    if (!badge.getSchoolSubjectName().isEmpty()) {
                        SchoolTopic schoolTopic = badge.getSchoolTopic().getTarget();
                        if (schoolTopic != null) {
                            profileBadgeDetailsFragment.binding.descriptionView.setText(profileBadgeDetailsFragment.getString(R.string.badges_owned_in_topic_label, schoolTopic.getName()));
                        } else {
                            profileBadgeDetailsFragment.binding.descriptionView.setText("");
                        }
                    } else {
                        profileBadgeDetailsFragment.binding.descriptionView.setText(badge.getDescription());
                    }
                } else {
                    profileBadgeDetailsFragment.binding.imageView.setImageId(badge.getInactiveImageId());
                    Context requireContext3 = profileBadgeDetailsFragment.requireContext();
                    int i10 = R.color.badgeInActive;
                    profileBadgeDetailsFragment.binding.shieldIcon.setColorFilter(ContextCompat.getColor(requireContext3, i10));
                    profileBadgeDetailsFragment.binding.descriptionView.setText(badge.getInactiveDescription());
                }
                profileBadgeDetailsFragment.binding.shieldIcon.setVisibility(View.VISIBLE);
                // The category shows the subject name when there is one and stays empty otherwise.
                if (!badge.getSchoolSubjectName().isEmpty()) {
                    str = badge.getSchoolSubjectName();
                }
                profileBadgeDetailsFragment.binding.categoryView.setText(str);
                return;
            case 7:
                ProfileTrophyDetailsFragment profileTrophyDetailsFragment = (ProfileTrophyDetailsFragment) this.target;
                FTrophy fTrophy = (FTrophy) obj;
                profileTrophyDetailsFragment.binding.imageView.setImageId(fTrophy.getTrophy().getImageId());
                profileTrophyDetailsFragment.binding.titleView.setText(fTrophy.getTitle());
                profileTrophyDetailsFragment.binding.descriptionView.setText(fTrophy.getTrophy().getDescription());
                // Falls back to the default category label when the trophy has no olympiad
                // category.
                String string = profileTrophyDetailsFragment.getString(R.string.profile_collectible_category_default);
                if (fTrophy.getOlympiadCategory() != null) {
                    string = fTrophy.getOlympiadCategory().getName();
                }
                profileTrophyDetailsFragment.binding.categoryView.setText(string);
                Context context = profileTrophyDetailsFragment.getContext();
                // Throws NullPointerException if the fragment has no context, which stops the date
                // from being filled in.
                Objects.requireNonNull(context);
                profileTrophyDetailsFragment.binding.dateContainer.setVisibility(View.VISIBLE);
                profileTrophyDetailsFragment.binding.dateView.setText(TimeUtils.formatDate(fTrophy.getUnlockTime(), context.getString(R.string.date_full)));
                return;
            case 8:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                NotificationsAdapter notificationsAdapter = notificationsFragment.adapter;
                // Replaces the adapter's list outright rather than merging, then refreshes and
                // replays the list's layout animation.
                notificationsAdapter.notifications = (List) obj;
                notificationsAdapter.refresh();
                notificationsFragment.binding.recyclerView.scheduleLayoutAnimation();
                return;
            case 9:
                SavedFragment savedFragment = (SavedFragment) this.target;
                List list = (List) obj;
                // Both lists are cleared first so each new emission replaces the saved items
                // instead of adding to them.
                savedFragment.allContents.clear();
                savedFragment.filteredContents.clear();
                // Creates default fragment data on first load so the selected category position
                // read further down is never taken from null.
                if (savedFragment.fragmentData == null) {
                    SavedFragment.SavedFragmentData savedFragmentData = new SavedFragment.SavedFragmentData();
                    savedFragmentData.setSavedContentTypePosition(ObjectsUtil.ordinal(4));
                    savedFragment.fragmentData = savedFragmentData;
                }
                if (!list.isEmpty()) {
                    // Counts are taken per preview class; for 2 elaborations, 1 quiz and 3
                    // flashcard sets the labels get 2, 1, 3 and a total of 6.
                    int countInstances = SavedFragment.countInstances(ElaborationPreview.class, list);
                    int countInstances2 = SavedFragment.countInstances(FlashcardsSetPreview.class, list);
                    int countInstances3 = SavedFragment.countInstances(QuizPreview.class, list);
                    ArrayList arrayList = new ArrayList();
                    // Each label is a format string from the saved_categories array; indexes 0 to
                    // 3 get the elaboration, quiz, flashcard and total counts in that order.
                    arrayList.add(String.format(Arrays.asList(savedFragment.getResources().getStringArray(R.array.saved_categories)).get(0), Integer.valueOf(countInstances)));
                    arrayList.add(String.format(Arrays.asList(savedFragment.getResources().getStringArray(R.array.saved_categories)).get(1), Integer.valueOf(countInstances3)));
                    arrayList.add(String.format(Arrays.asList(savedFragment.getResources().getStringArray(R.array.saved_categories)).get(2), Integer.valueOf(countInstances2)));
                    arrayList.add(String.format(Arrays.asList(savedFragment.getResources().getStringArray(R.array.saved_categories)).get(3), Integer.valueOf(countInstances + countInstances3 + countInstances2)));
                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(savedFragment.requireContext());
                    spinnerAdapter.addAll(arrayList);
                    savedFragment.binding.list.setAdapter(spinnerAdapter);
                    savedFragment.binding.list.setDivider(ContextCompat.getDrawable(savedFragment.requireContext(), R.drawable.divider_recycler));
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Preview preview = (Preview) it.next();
                            // Null entries are skipped, so they neither count as items nor reach
                            // the adapter.
                            if (preview != null) {
                                ContentPreview contentPreview = (ContentPreview) preview;
                                String author = contentPreview.getAuthor();
                                // The third argument is true when the author is null, empty, or
                                // equal to one fixed author string.
                                LearnContentItemState learnContentItemState = new LearnContentItemState(savedFragment.requireContext(), contentPreview, author == null || author.contentEquals("Opracowania.pl") || author.isEmpty(), false, true);
                                switch (learnContentItemState.contentType) {
                                    case ELABORATION:
                                        LearnContentFragment.startNestedTransition(LearnContainerFragment.class, ElaborationStartFragment.class, FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER, learnContentItemState, ElaborationStartFragment.newData(preview.getId(), null), "fishka");
                                        break;
                                    case FLASHCARD_SET:
                                        LearnContentFragment.startNestedTransition(LearnContainerFragment.class, LearnFlashcardStartFragment.class, FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER, learnContentItemState, LearnFlashcardStartFragment.buildData(preview.getId(), null), "fishka");
                                        break;
                                    case NOTE:
                                        LearnContentFragment.startNestedTransition(NotesContainerFragment.class, NotesFragment.class, FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER, learnContentItemState, NotesFragment.createDataForPreview((NotePreview) preview), null);
                                        break;
                                    case QUIZ:
                                        LearnContentFragment.startNestedTransition(LearnContainerFragment.class, LearnQuizStartFragment.class, FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER, learnContentItemState, LearnQuizStartFragment.createData(preview.getId(), null), "test");
                                        break;
                                    default:
                                        // Any content type outside the four handled cases stops
                                        // the whole load with IllegalArgumentException.
                                        throw new IllegalArgumentException();
                                }
                                savedFragment.allContents.add(learnContentItemState);
                            }
                        } else {
                            // Reached once the iterator is exhausted: the adapter gets every built
                            // item, then the stored category position is reapplied as a selection.
                            savedFragment.adapter.updateItems(savedFragment.allContents);
                            savedFragment.onCategorySelected(savedFragment.fragmentData.getSavedContentTypePosition());
                            break;
                        }
                    }
                } else {
                    // With no saved items, the stored position is mapped through the values table
                    // before being passed to the empty view update.
                    int intValue4 = savedFragment.fragmentData.getSavedContentTypePosition();
                    int i11 = ObjectsUtil.values(4)[intValue4];
                    savedFragment.updateEmptyView(i11);
                }
                // Runs for both the empty and the non-empty case, after the lists and views are
                // settled.
                savedFragment.updateOverlayVisibility();
                return;
            default:
                // The target is used as a Context to show the activation failure toast for the
                // error.
                ActivateAccountAction.showActivationFailureToast((Context) this.target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Throwable th = (Throwable) obj;
                // setException accepts only Exception, so Error and other throwables are wrapped
                // in a RuntimeException first.
                if (th instanceof Exception) {
                    taskCompletionSource.setException((Exception) th);
                } else {
                    taskCompletionSource.setException(new RuntimeException(th));
                }
                // Returns an empty Maybe so the stream completes without a value once the task has
                // failed.
                return Maybe.empty();
            case 1:
                MessageHandler messageHandler = (MessageHandler) this.target;
                ThickContent rawMessage = (ThickContent) obj;
                // Test campaigns skip the stored id check and are passed on unchanged.
                if (rawMessage.getIsTestCampaign()) {
                    return Maybe.just(rawMessage);
                }
                DefaultDescriptorFactory defaultDescriptorFactory = messageHandler.descriptorFactory;
                // The campaign id comes from the vanilla payload when that is the payload case,
                // otherwise from the experimental payload.
                String identifier = rawMessage.getPayloadCase() == ThickContent.PayloadCase.VANILLA_PAYLOAD ? rawMessage.getVanillaPayload().getCampaignId() : rawMessage.getExperimentalPayload().getCampaignId();
                Maybe stored = defaultDescriptorFactory.read();
                Maybe mapped = stored.map(new MapFunction(0));
                // Flattens the stored data into a stream of ids and checks whether the campaign's
                // id is among them.
                Single contained = mapped.flattenAsObservable(new IterableExtractor(0)).map(new ResultMapper(0)).contains(identifier);
                // A failed read or lookup is logged and then treated as false, so an error never
                // ends the message stream.
                Single fallback = contained.doOnError(new ErrorLogger(1)).onErrorResumeNext(Single.just(Boolean.FALSE));
                Single observed = fallback.doOnSuccess(new DispatchCallback(rawMessage, 0));
                // The boolean result goes through the ErrorMapper filter, and a value that passes
                // is mapped back together with the original message.
                Maybe filtered = observed.filter(new ErrorMapper(7));
                return filtered.map(new ValueMapper(rawMessage, 0));
            case 2:
                HandbookSection2 handbookSectionSource = (HandbookSection2) this.target;
                Optional valueHolder = (Optional) obj;
                // Wraps the section source and the optional value in a new HandbookSection emitted
                // as a Single.
                return Single.just(new HandbookSection(handbookSectionSource, valueHolder));
            default:
                SessionManager sessionManager = (SessionManager) this.target;
                // Expects an ApiResponse whose data is RemoteUserPreferences; the class id from it
                // is saved, with the session's remoteSettings repository and false as the last
                // argument.
                DataObject apiResponse = (ApiResponse) obj;
                OnlinePreferences onlinePreferences = sessionManager.brataRen;
                RemoteUserPreferences remoteUserPreferences = (RemoteUserPreferences) apiResponse.getData();
                AppRepository appRepository = sessionManager.remoteSettings;
                return onlinePreferences.saveClassPreferences(remoteUserPreferences.getClassId(), appRepository, false);
        }
    }
}
