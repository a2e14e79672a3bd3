/*
 * An RxJava Function and Consumer whose behaviour is chosen by kind, with apply and accept reading
 * the same kind in separate switches. apply converts stream items: it filters in-app messages to
 * displayable ones, unwraps ApiResponse and Optional values, builds spinner items and starts
 * lookups. The main branch of accept takes the combined LearnContentFragment.Contents and shows a
 * fullscreen error if any part failed. Otherwise it builds the content adapter and counts the
 * remaining external flashcard sets and quizzes.
 */
package app.callbacks;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.content.Wrapper;
import app.network.Response;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import app.model.response.ContentPreview;
import app.model.response.Page;
import app.model.response.Preview;
import app.model.account.AccountData;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.ui.handlers.NestedFragment;
import io.reactivex.Maybe;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentAdapter;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.external.action.ActivateAccountAction;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.dao.school.scope.SchoolScope;
import app.spinner2.SpinnerItem;
import u5.LookupTask;
import app.common.RequestRegistry;
import app.common.Optional;
import app.profile.ProfileDetailsFragment;
import content.LearnContentItemState;
import errors.ErrorReporter;
import loading.Loadable;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;

public final class ResultMapper implements Function, Consumer {

	public final int kind;

	public ResultMapper(int kind) {
		this.kind = kind;
	}

    @Override
	public final Object apply(Object item) {
        int kind = this.kind;
        // Null placeholder used as the first preview when the list in kind 10 is empty.
        FlashcardsSetPreview preview = null;
		switch (kind) {
            case 0:
                return ((CampaignImpression) item).getCampaignId();
            case 1: {
                ThickContent message = (ThickContent) item;
                // A Maybe is returned so that a flatMapMaybe can drop messages that cannot be
                // shown while passing the rest through unchanged.
                Maybe result;
                // only these message types can be displayed
                switch (message.getContent().getMessageDetailsCase()) {
                    case BANNER:
                    case MODAL:
                    case IMAGE_ONLY:
                    case CARD:
                        result = Maybe.just(message);
                        break;
                    default:
                        com.google.android.play.core.assetpacks.v0_2.u("Filtering non-displayable message");
                        result = Maybe.empty();
                        break;
                }
                return result;
            }
            case 2:
                // The Optional's value is not checked for null here; kind 12 is the branch that
                // handles an absent value.
                return (String) ((Optional) item).value;
            case 3: {
                SchoolScope scope = (SchoolScope) item;
                Long id = scope.getId();
                String name = scope.getName();
                // SpinnerItem takes the name first and the id second, the reverse of the order in
                // which the getters are read.
                return new SpinnerItem(name, id);
            }
            case 4:
                // Arrays.asList returns a fixed-size list backed by the array, so add or remove on
                // it throws.
                return Arrays.asList((AnswerSummary[]) item);
            case 5: {
                Response response = (ApiResponse) item;
                // Unwraps a paged response and flattens its items into an Observable, one emission
                // per item.
                return Observable.fromIterable(((Page) response.getData()).getItems());
            }
            case 6: {
                List list = (List) item;
                String tag = ProfileDetailsFragment.TAG;
                // Passes the list through unchanged.
                return list;
            }
            case 7:
                return (UserProfile) ((ApiResponse) item).getData();
            case 8:
                return ActivateAccountAction.resolveAccountSession((ApiResponse) item);
            case 9:
                return LWSInvitationNotification.loadById((Long) item);
            case 10: {
                ApiResponse response = (ApiResponse) item;
                List list = (List) response.getData();
                // Keeps only the first preview, or null for an empty list, and rewraps it with the
                // original result status. For example, three previews yield a Single holding a
                // response with the first preview and the same status.
                FlashcardsSetPreview firstPreview = !list.isEmpty() ? (FlashcardsSetPreview) list.get(0) : preview;
                ApiResponse.Result status = response.getResult();
                return Single.just(new ApiResponse<>(status, firstPreview));
            }
            case 11:
                return ((Wrapper) item).getValue();
            case 12: {
                String value = (String) ((Optional) item).value;
                HashSet pending = RequestRegistry.activeRequests;
                Single single;
                // A null value resolves at once to an empty Optional without starting a lookup; a
                // non-null value becomes a Single driven by a LookupTask.
                if (value == null) {
                    single = Single.just(new Optional<>(null));
                } else {
                    LookupTask task = new LookupTask(value);
                    single = Single.create(task);
                }
                return single;
            }
            default: {
                Throwable error = (Throwable) item;
                // Any kind not matched above turns a throwable into a Loadable that carries the
                // error and no value, so errors flow on as data.
                return new Loadable<>(null, error);
            }
		}
	}

    @Override
	public final void accept(Object item) {
		switch (this.kind) {
            case 0: {
                LearnContentFragment.Contents contents = (LearnContentFragment.Contents) item;
                // firstError receives all six loadables; a non-null result replaces the whole
                // screen with a fullscreen error and nothing else is built.
                Throwable error = Loadable.firstError(contents.elaborationContent, contents.flashcardContent, contents.quizContent,
                        contents.userContent, contents.externalFlashcardSetCount, contents.externalQuizzesCount);
                if (error != null) {
                    NestedFragment nestedFragment = contents.fragment();
                    FullscreenErrorFragment errorFragment = FullscreenErrorFragment.newInstance(error);
                    nestedFragment.showNextFragment(errorFragment);
                } else {
                    Preview first = contents.elaborationContent.value;
                    // Each highlighted item is opened only when present; a null value leaves its
                    // slot in the adapter null.
                    LearnContentItemState firstState = first != null ? contents.openContent((ContentPreview) first, true) : null;
                    Preview second = contents.flashcardContent.value;
                    LearnContentItemState secondState = second != null ? contents.openContent((ContentPreview) second, true) : null;
                    Preview third = contents.quizContent.value;
                    LearnContentItemState thirdState = third != null ? contents.openContent((ContentPreview) third, true) : null;
                    List<Preview> previews = contents.userContent.value;
                    ArrayList list = new ArrayList<>();
                    // List entries go through openContent with false, while the three highlighted items
                    // use true.
                    for (Preview entry : previews) {
                        list.add(contents.openContent((ContentPreview) entry, false));
                    }
                    // Counts the user's own flashcard sets and quizzes; entries of other types are
                    // skipped.
                    int flashcardSets = 0;
                    int quizzes = 0;
                    for (Preview entry : contents.userContent.value) {
                        if (entry.getType() == ContentType.FLASHCARD_SET) {
                            flashcardSets++;
                            continue;
                        }
                        if (entry.getType() == ContentType.QUIZ) {
                            quizzes++;
                        }
                    }
                    // The remaining count is the external total minus the user's own; for example,
                    // 10 external sets with 4 owned leaves 6. The external counts are unboxed with
                    // intValue, so a null value throws.
                    contents.fragment().remainingFlashcardSets = contents.externalFlashcardSetCount.value.intValue() - flashcardSets;
                    contents.fragment().remainingQuizzes = contents.externalQuizzesCount.value.intValue() - quizzes;
                    LearnContentFragment fragment = contents.fragment();
                    // hasMore is true when either remaining count is nonzero, which includes a
                    // negative count.
                    boolean hasMore = fragment.remainingFlashcardSets != 0 || fragment.remainingQuizzes != 0;
                    fragment.requireContext();
                    LearnContentFragment owner = contents.fragment();
                    fragment.adapter = new LearnContentAdapter(firstState, secondState, thirdState, list, owner, hasMore);
                    LearnContentFragment animatedFragment = contents.fragment();
                    // The fall-down layout animation is set and scheduled before setAdapter, so
                    // the items animate as they are first laid out.
                    animatedFragment.binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                            animatedFragment.requireContext(), R.anim.layout_animation_list_item_fall_down));
                    contents.fragment().binding.list.scheduleLayoutAnimation();
                    LearnContentFragment shownFragment = contents.fragment();
                    shownFragment.binding.list.setAdapter(shownFragment.adapter);
                }
                return;
            }
            case 1:
                // Kind 1 and the default both report the throwable, while kind 2 ignores the
                // account data.
                ErrorReporter.report((Throwable) item);
                return;
            case 2: {
                AccountData accountData = (AccountData) item;
                return;
            }
			default:
                ErrorReporter.report((Throwable) item);
				return;
		}
	}
}
