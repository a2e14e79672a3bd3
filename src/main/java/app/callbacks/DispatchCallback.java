/*
 * Acts as a single callback object for many reactive chains. The int kind picks a branch, and that
 * branch casts target and acts on it. run, accept and apply each number their kinds separately. An
 * instance is only meaningful in the role it was built for: a kind-3 instance means one thing as a
 * Consumer and another as a Function. The target's runtime type must match the chosen branch, or
 * the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.Context;

import pl.obsalix.omnibus.container.learn.LearnItemView;

import app.content.AppRepository;

import ca.EntityFetchTask;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import app.model.response.BadgeProgress2;

import app.content2.SchoolClass2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import app.olympiad.model.OlympiadBase;

import brataren.SessionManager;

import app.repository.EntityRepository;

import app.avatar.AvatarUploader;

import pl.obsalix.omnibus.container.common.ImageActivity;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.container.learn.handbook.HandbookPagerAdapter;
import pl.obsalix.omnibus.container.learn.quiz.summary.LearnQuizSummaryFragment;
import pl.obsalix.omnibus.container.profile.collectibles.BadgeAdapter;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.external.action.ActivateAccountAction;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.search.NotesSearchView;
import pl.obsalix.omnibus.search.SearchFragment;

import app.badge.progress.BadgeProgressDao;

import friends.dao.FriendDao;

import app.common.Optional;

import app.profile.ProfileDetailsFragment;

import result.Outcome;
import errors.ErrorReporter;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;

//------------------------------------------------------------------------------
// General generic usage consumer/mapper for dispatching event
//------------------------------------------------------------------------------

public final class DispatchCallback implements Consumer, Function, io.reactivex.functions.Action {
    /**
     * The branch selector. The same number means different work in run, accept and apply.
     */
    public final int kind;
    /**
     * The receiver the branch casts and acts on. It must match the type the branch expects.
     */
    public final Object target;

    /**
     * Kind 1: the work is over, so its progress dialog goes away.
     */
    @Override
    public void run() {
        // Only kind 1 is valid when this is used as an Action. Every other kind throws
        // IllegalStateException here.
        switch (kind) {
            case 1:
                ((app.ui.widgets.ProgressDialog) target).dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void accept(Object object) {
        // The object is the value or error a chain delivers. Kinds 0 to 12 have their own
        // branches, and every larger or negative kind falls to SearchFragment.
        switch (kind) {
            case 0:
                ThickContent message = (ThickContent) target;
                // The emitted Boolean is only formatted into the message text. It does not choose
                // a branch.
                Boolean result = (Boolean) object;
                // Only vanilla and experimental payloads produce a message. Any other payload case
                // passes silently.
                if (message.getPayloadCase() == ThickContent.PayloadCase.VANILLA_PAYLOAD) {
                    com.google.android.play.core.assetpacks.v0_2.v(String.format("Already impressed campaign %s ? : %s",
                            message.getVanillaPayload().getCampaignId(), result));
                } else if (message.getPayloadCase() == ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                    com.google.android.play.core.assetpacks.v0_2.v(String.format("Already impressed experiment %s ? : %s",
                            message.getExperimentalPayload().getCampaignId(), result));
                }
                break;
            case 1:
                ImageActivity activity = (ImageActivity) target;
                Throwable throwable0 = (Throwable) object;
                ErrorReporter.show(activity, throwable0);
                break;
            case 2:
                AvatarUploadFragment fragment0 = (AvatarUploadFragment) target;
                Throwable throwable1 = (Throwable) object;
                ErrorReporter.show(fragment0.requireContext(), throwable1);
                break;
            case 3:
                ChooseHandbookFragment fragment1 = (ChooseHandbookFragment) target;
                Optional optional = (Optional) object;
                Long id = (Long) optional.value;
                // An empty Optional leaves the current selection alone. A present id is stored on
                // the adapter, and notifyDataSetChanged makes the pager rebind with it.
                if (id != null) {
                    HandbookPagerAdapter adapter = fragment1.adapter;
                    adapter.selectedHandbookId = id;
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                LearnQuizSummaryFragment fragment2 = (LearnQuizSummaryFragment) target;
                Throwable throwable2 = (Throwable) object;
                fragment2.showNextFragment(FullscreenErrorFragment.newInstance(throwable2));
                break;
            case 5:
                LearnItemView view = (LearnItemView) target;
                DiamondCount count = (DiamondCount) object;
                view.updateDiamondsProgress(count.getProgress());
                break;
            case 6:
                ProfileDetailsFragment fragment3 = (ProfileDetailsFragment) target;
                Throwable throwable3 = (Throwable) object;
                fragment3.showNextFragment(FullscreenErrorFragment.newInstance(throwable3));
                break;
            case 7:
                BadgeAdapter adapter0 = (BadgeAdapter) target;
                Throwable throwable4 = (Throwable) object;
                ErrorReporter.show(adapter0.context, throwable4);
                break;
            case 8:
                ProfileMyTrophiesFragment fragment4 = (ProfileMyTrophiesFragment) target;
                Throwable throwable5 = (Throwable) object;
                fragment4.showNextFragment(FullscreenErrorFragment.newInstance(throwable5));
                break;
            case 9:
                ProfileFriendsNestedFragment fragment5 = (ProfileFriendsNestedFragment) target;
                Throwable throwable6 = (Throwable) object;
                // Both outcomes carry null data and the same error, so the friends screen shows
                // the failure. The error is then also reported.
                fragment5.showFriends(
                        new Outcome<>(null, throwable6),
                        new Outcome<>(null, throwable6)
                );
                ErrorReporter.report(throwable6);
                break;
            case 10:
                OpracowaniaImageView imageView = (OpracowaniaImageView) target;
                Optional imageUrl = (Optional) object;
                OpracowaniaImageView.ImageState state = imageView.boundImage;
                String url = (String) imageUrl.value;
                // With a URL, Picasso loads it, applies the bound image's transformation when one
                // is set, and draws into this view with no callback.
                if (url != null) {
                    RequestCreator request = Picasso.get().load(url);
                    Transformation transform = state.transformation;
                    if (transform != null) request.transform(transform);
                    request.into(imageView, null);
                } else {
                    // A missing URL is reported with the imageId instead of loading anything, and
                    // the view is left as it was.
                    ErrorReporter.report(new Exception("url = null for imageId = " + state.imageId));
                }
                break;
            case 11:
                Context context = (Context) target;
                String message_ = (String) object;
                ActivateAccountAction.showActivationSuccessToast(context, message_);
                break;
            case 12:
                NotesSearchView view0 = (NotesSearchView) target;
                String query = (String) object;
                // Each query value starts its own search. The request runs on the io scheduler and
                // results arrive on the main thread, where ResponseUnwrapper(11) maps them.
                // Results go to ActionConsumer(view0, 16) and errors to LoggingRouter(2). The
                // Disposable joins view0.disposables so the view can cancel it with its others.
                view0.disposables.add(
                        view0.service.searchTopics(query)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new ResponseUnwrapper(11))
                                .subscribe(new ActionConsumer(view0, 16), new LoggingRouter(2))
                );
                break;
            default:
                SearchFragment fragment6 = (SearchFragment) target;
                Throwable throwable7 = (Throwable) object;
                ErrorReporter.show(fragment6.requireContext(), throwable7);
                break;
        }
    }

    @Override
    public Object apply(Object object) {
        // Returns a reactive type or value for the chain to continue with. Kinds 0 to 5 have
        // branches, and all other kinds treat target as a SessionManager.
        switch (kind) {
            case 0:
                AvatarUploader uploader = (AvatarUploader) target;
                Long categoryId = (Long) object;
                AppRepository repository = uploader.service;
                long id_ = categoryId;
                String key = uploader.accessToken;
                Long id = uploader.userId;
                // Prefers the uploader's own userId. When that is null, it falls back to the
                // session's current user. For example, a null userId gives
                // SessionManager.instance.getMyUserId().
                long userId = id != null ? id : SessionManager.instance.getMyUserId();
                HashMap<String, String> headers = new HashMap<>();
                // The header is added only when a token exists. Otherwise the call goes out with
                // an empty header map.
                if (key != null) {
                    headers.put("X-Access-Token", key);
                }
                return ApiException.toSingle(repository.api.apiService.setUserAvatar(userId, id_, headers));
            case 1:
                AppRepository officialRepository = (AppRepository) target;
                ApiResponse response = (ApiResponse) object;
                FriendDao dao = officialRepository.friendDao;
                // Converts the AUser in the response with fromApi, unwraps it with get() and
                // stores it. The completed Completable then lets the chain continue once the write
                // returns.
                dao.put((entity.Result) dao.fromApi((AUser) response.getData()).get(), false);
                return Completable.complete();
            case 2:
                OlympiadBase olympiadBase = (OlympiadBase) target;
                Optional optionalCategory = (Optional) object;
                // An empty Optional passes null on to setOlympiadCategory unchanged.
                olympiadBase.setOlympiadCategory((OlympiadCategory) optionalCategory.value);
                return Completable.complete();
            case 3:
                EntityRepository repository_ = (EntityRepository) target;
                List ids = (List) object;
                EntityFetchTask task = new EntityFetchTask(repository_, ids);
                // Single.create runs the fetch task on each subscription, not when this method
                // returns.
                return Single.create(task);
            case 4:
                BadgeProgressDao.QueryParams params = (BadgeProgressDao.QueryParams) target;
                ApiResponse<BadgeProgress2> response_ = (ApiResponse<BadgeProgress2>) object;
                // Pairs the requested badgeId from the query params with the progress data the
                // response carries.
                return Single.just(new BadgeProgress(params.badgeId, response_.getData()));
            case 5:
                SchoolClass2 schoolClass2 = (SchoolClass2) target;
                Optional ownerOptional = (Optional) object;
                return Single.just(new SchoolClass(schoolClass2, ownerOptional));
            default:
                SessionManager manager = (SessionManager) target;
                Throwable throwable = (Throwable) object;
                // Syncs user data first and then re-emits the original error, so downstream still
                // sees the failure. If the sync itself fails, andThen never subscribes to the
                // second part, and the sync error is delivered instead.
                return manager.syncUserData().andThen(Completable.error(throwable));
        }
    }

    /**
     * The argument order is target then kind, unlike ResultMapper2, which takes kind first.
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
