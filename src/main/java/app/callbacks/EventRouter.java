/*
 * Lets one Consumer class stand in for many RxJava subscriber callbacks. Each instance pairs a
 * target object with a numeric type, and accept switches on that type to cast both the target and
 * the emitted value to the classes that case expects. The pairing is fixed at construction, so a
 * type given with the wrong kind of target or value fails with ClassCastException only when a
 * value arrives. Cases either pass the value into the target's own methods or show it as an error.
 */
package app.callbacks;

import ui.dialog.InvitationNotificationDialog;
import errors.ErrorReporter;
import events.OlympiadRefreshEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import app.tabs.SectionTab;
import app.ui.handlers.NestedFragment;
import app.profile.ProfileDetailsFragment;
import learn.subject.SubjectProgressView2;
import app.repository.EntityRepository;
import app.common.Optional;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.learn.handbook.ChooseHandbookFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.container.profile.friends.FriendsAdapter;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.preference.SyncOnlinePreferencesWithRemoteWork;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public final class EventRouter implements Consumer {

  /**
   * Receiver for every case; its runtime class must match what the chosen type casts it to.
   */
  public final Object target;
  public final int type;

  public EventRouter(final Object target, final int type) {
    this.type = type;
    this.target = target;
  }

  @Override public final void accept(final Object t) {
    switch (type) {
      // Stores a Maybe that emits just this state, replacing whatever source the repository held
      // before.
      case 0 -> ((DataRepository) target).cachedSource = io.reactivex.Maybe.just((MessageState) t);
      case 1 -> ErrorReporter.show(((ElaborationStartFragment) target)
          .requireContext(), (Throwable) t);
      case 2 -> {
        final ChooseHandbookFragment fragment =
            ((ChooseHandbookFragment.ChooseButtonListener) target).getOwner();
        fragment.openLearnScope(SectionTab.HANDBOOK);
      }
      case 3 -> ((SubjectProgressView2) target).updateProgress((DiamondsProgress) t);
      case 4 -> {
        final OlympiadNestedFragment fragment = (OlympiadNestedFragment) target;
        // The refresh event goes out on the default bus before polling starts, and the emitted
        // value itself is not read.
        EventBus.getDefault().post(new OlympiadRefreshEvent());
        fragment.startPolling();
      }
      case 5 -> ((OlympiadQuestionFragment) target)
          .handleAnswerError((Throwable) t, OlympiadQuestionFragment.QuestionStage.STATE);
      case 6 -> ((ProfileDetailsFragment) target)
          .showInvitation((Invitation) ((Optional) t).value);
      case 7 -> ErrorReporter.show(((FriendsAdapter) target)
          .context, (Throwable) t);
      case 8 -> {
        final NestedFragment fragment = (ProfileFriendsSearchFragment) target;
        fragment.showNextFragment(FullscreenErrorFragment.newInstance((Throwable) t));
      }
      case 9 -> {
        final InvitationNotificationDialog dialog = (InvitationNotificationDialog) target;
        // The emitted Long goes to the countdown view along with the dialog itself.
        dialog.binding.countdownImage.startCountdown((Long) t, dialog);
      }
      case 10 -> Timber.i("Dao %s sync start",
          new Object[] {((EntityRepository) target).daoId});
      case 11 -> ((SyncOnlinePreferencesWithRemoteWork) target).handleResendResult((Throwable) t);
      // Any type outside 0 to 11, negative ones included, treats the target as a Kotlin function
      // and passes the value to it.
      default -> ((Function1) target).invoke(t);
    }
  }
}
