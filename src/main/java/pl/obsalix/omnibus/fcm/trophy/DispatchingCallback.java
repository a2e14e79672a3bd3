/*
 * Bundles several unrelated RxJava callbacks into one class. The constructor stores a target
 * object and a case number. accept or apply then casts the target and the incoming value to
 * whatever that case expects and acts on it. As a Consumer it shows in-app messages, fills views
 * or reports errors on various screens. As a Function it builds a trophy title or chains an
 * olympiad category lookup. Target and case are fixed at construction, so a mismatched pairing
 * only surfaces as a ClassCastException when the callback fires.
 */
package pl.obsalix.omnibus.fcm.trophy;

import android.content.Context;

import androidx.fragment.app.Fragment;

import callbacks.DisplayCallbacks;
import callbacks.DisplayCallbacksFactory;
import app.callbacks.ValueMapper;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import androidx.core.content.ContextCompat;

import errors.ErrorReporter;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import inappmessaging.InAppDisplayHolder;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

import learnevents.SelectHandbookEvent;

import app.ui.event.RequestBuilder;

import events.EventBusPoster;

import app.network.DataObject;

import app.olympiad.model.OlympiadBase;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.progress.details.LearnSubjectProgressDetailsFragment;
import pl.obsalix.omnibus.container.learn.quiz.summary.QuizSummaryAdapter;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.DbSyncWork;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.pojo.FTrophy;
import pl.obsalix.omnibus.toast.OmnibusToastHolderView;

import app.profile.ProfileDetailsFragment;

import io.reactivex.Single;

import app.content.AppRepository;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;

import app.tabs.SectionTab;

import app.ui.handlers.NestedFragment;

import events.OlympiadRefreshEvent;

import app.common.Optional;

/** Shared callback whose behaviour is selected by {@code caseId}. */
public final class DispatchingCallback implements Function, Consumer {
  /**
   * Selects the branch in both accept and apply, and the same number means different things in
   * each: 0 shows an in-app message in accept but builds a trophy title in apply.
   */
  public final int caseId;
  /**
   * The object the chosen branch casts and acts on; its required type depends entirely on caseId.
   */
  public final Object target;

  public DispatchingCallback(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public void accept(Object value) {
    // Any caseId not matched below, including every value above 8, reaches the default branch,
    // which expects a toast holder view as target.
    switch (caseId) {
      case 0: {
        InAppDisplayHolder holder = (InAppDisplayHolder) target;
        TriggeredInAppMessage wrapper = (TriggeredInAppMessage) value;
        FirebaseInAppMessagingDisplay display = holder.display;
        // With no display attached, the message is dropped without any callback.
        if (display != null) {
          InAppMessage message = wrapper.getInAppMessage();
          DisplayCallbacksFactory factory = holder.callbacksFactory;
          String triggeringEvent = wrapper.getTriggeringEvent();
          // A fresh callbacks object is built per message from the factory's collaborators plus
          // this message and the event that triggered it.
          display.displayMessage(message, new DisplayCallbacks(factory.impressionStorage, factory.clock,
              factory.schedulers, factory.rateLimiter, factory.campaignCache, factory.rateLimit,
              factory.metricsLogger, message, triggeringEvent));
        }
        return;
      }
      case 1: {
        LWSNewRoomCreateFragment fragment = (LWSNewRoomCreateFragment) target;
        Optional optional = (Optional) value;
        // The Optional's value is null when no friend was found for the requested id.
        Friend friend = (Friend) optional.value;
        fragment.selectedFriend = friend;
        // If the friend is found, its name and avatar are shown and the primary button is enabled;
        // if not, an error naming the fragment's friend id is shown and a post is made to the
        // default bus.
        if (friend != null) {
          fragment.binding.descriptionText.setText(friend.name);
          fragment.binding.imageView.setImageIdWithFallback(fragment.selectedFriend.imageId, new CropCircleTransformation(), R.drawable.avatar_default);
          fragment.binding.primaryButton.setEnabled(true);
        } else {
          ErrorReporter.show(fragment.requireContext(),
              new Exception("No friend with id " + fragment.fragmentData.getFriendId()));
          EventBusPoster.post(EventBus.getDefault());
        }
        return;
      }
      case 2: {
        LearnFragment fragment = (LearnFragment) target;
        Optional optional = (Optional) value;
        // A present value is a handbook id, so the pager moves to the handbook tab and that id is
        // selected. When it is absent, the pager moves to the scopes tab and -1 is posted as the
        // id.
        if (optional.value != null) {
          fragment.binding.pager.setCurrentItem(SectionTab.HANDBOOK.ordinal());
          EventBus eventBus = EventBus.getDefault();
          long handbookId = (Long) optional.value;
          eventBus.post(new SelectHandbookEvent(handbookId, true, null));
        } else {
          fragment.binding.pager.setCurrentItem(SectionTab.SCOPES.ordinal());
          EventBus.getDefault().post(new SelectHandbookEvent(-1L, true, null));
        }
        return;
      }
      case 3: {
        NestedFragment fragment = (LearnSubjectProgressDetailsFragment) target;
        Throwable throwable = (Throwable) value;
        // Replaces the details content with a full-screen error built from the received throwable.
        fragment.showNextFragment(FullscreenErrorFragment.newInstance(throwable));
        return;
      }
      case 4: {
        QuizSummaryAdapter.ItemViewHolder holder = (QuizSummaryAdapter.ItemViewHolder) target;
        Boolean positive = (Boolean) value;
        int color = ContextCompat.getColor(holder.adapter.context, R.color.colorAccent);
        int secondaryColor = ContextCompat.getColor(holder.adapter.context, R.color.colorAccentSecondary);
        // true picks colorAccent and false picks colorAccentSecondary; the value must be non-null
        // because it is unboxed.
        holder.binding.subtitleText.setTextColor(!positive.booleanValue() ? secondaryColor : color);
        return;
      }
      case 5: {
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) target;
        // The received value is not read; its arrival triggers the removal message event and then
        // a refresh of friend status and actions.
        EventBus.getDefault().post(new RequestBuilder(fragment.getString(R.string.profile_friend_removed)));
        fragment.refreshFriendStatus();
        fragment.updateActions();
        return;
      }
      case 6: {
        Fragment fragment = (ProfileFriendsSearchFragment) target;
        Throwable throwable = (Throwable) value;
        ErrorReporter.show(fragment.requireContext(), throwable);
        return;
      }
      case 7: {
        Runnable onDone = (Runnable) target;
        EventBus.getDefault().post(new OlympiadRefreshEvent());
        // target may be null, in which case only the refresh event is posted.
        if (onDone != null) {
          onDone.run();
        }
        return;
      }
      case 8:
        ((DbSyncWork) target).onSyncError((Throwable) value);
        return;
      default: {
        OmnibusToastHolderView holderView = (OmnibusToastHolderView) target;
        // Clicks and focus are disabled before the 200 ms fade to zero alpha, so the fading toast
        // can no longer be tapped.
        holderView.binding.getRoot().setOnClickListener(null);
        holderView.binding.getRoot().setClickable(false);
        holderView.binding.getRoot().setFocusable(false);
        holderView.binding.getRoot().animate().alpha(0.0F).setDuration(200L).start();
        return;
      }
    }
  }

  @Override
  public Object apply(Object value) {
    // Only case 0 is handled separately here; every other caseId takes the olympiad branch.
    switch (caseId) {
      case 0:
        // Returns a SingleSource, so this branch suits flatMap, as used by
        // TrophyNotification.getSystemTitle.
        return TrophyNotification.createSystemTitle((Context) target, (FTrophy) value);
      default: {
        AppRepository repository = (AppRepository) target;
        DataObject response = (ApiResponse) value;
        OlympiadBase olympiad = (OlympiadBase) response.getData();
        long olympiadCategoryId = olympiad.getOlympiadCategoryId();
        // Looks up the olympiad's category by its id through the category DAO.
        Single category = repository.categoryDao.getEntityCached(olympiadCategoryId);
        ValueMapper mapper = new ValueMapper(olympiad, 2);
        Single mapped = category.map(mapper);
        Single just = Single.just(response);
        // The result re-emits the original response, but only after the mapped category lookup
        // succeeds. If that lookup fails, its error reaches the subscriber instead of the
        // response.
        return just.delaySubscription(mapped);
      }
    }
  }
}
