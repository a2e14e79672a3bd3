/*
 * Dispatches clicks for many unrelated screens from one View.OnClickListener. The constructor
 * stores a target object and an integer kind, and onClick switches on kind, casts target to the
 * type that kind expects, and either calls it or posts an event on the default EventBus. Only the
 * code that builds the listener ties a kind to a target type, so a mismatch shows up as a
 * ClassCastException at click time rather than at construction. Any kind outside 0 to 13 falls to
 * the default branch, which treats target as an OlympiadFinishedDialogFragment.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.ui.event.ShowProfileDetailsEvent;
import app.ui.event.FragmentTransition;
import login.RegisterBaseFragment;
import login.RegisterDetailsFragment;
import events.EventBusPoster;
import app.notification.dialog.NotificationBadgeDialogFragment;
import olympiad.OlympiadFinishedDialogFragment;
import app.profile.ProfileDetailsFragment;
import app.ui.toolbar.ToolbarConfig;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ImageActivity;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizQuestionFragment;
import pl.obsalix.omnibus.container.learn.quiz.QuizSession;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.profile.friends.FriendsListView;
import pl.obsalix.omnibus.container.view.SelectNewContentView;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotificationDialogFragment;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.traffic.Traffic;
import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 13 each have their own case, and every other
     * value reaches the default.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match what the chosen kind casts it to. Kinds
     * 1, 9 and 10 never read it.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((LearnFlashcardFragment) target).showNextCard(); return;
            case 1:
                EventBusPoster.post(EventBus.getDefault()); return;
            case 2: {
                LearnQuizQuestionFragment fragment = (LearnQuizQuestionFragment) target;
                // The imageOpened flag stops repeated taps from starting several ImageActivity
                // instances. This listener sets it and never clears it.
                if (!fragment.imageOpened) {
                    fragment.imageOpened = true;
                    Intent intent = new Intent(fragment.requireActivity(), ImageActivity.class);
                    QuizSession session = fragment.gameState;
                    // The image id comes from the question at the session's current questionIndex,
                    // so the tap opens the image of whichever question is current when the click
                    // happens.
                    intent.putExtra("imageId", session.questions.get(session.questionIndex).getImageId());
                    fragment.requireContext().startActivity(intent);
                }
                return;
            }
            case 3:
                ((RegisterDetailsFragment) target).avatarPicker.show(false); return;
            case 4: {
                RegisterBaseFragment fragment = (RegisterBaseFragment) target;
                // The analytics event is sent before the Google sign-in starts, so it is recorded
                // whatever the sign-in outcome.
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.REGISTER_CREATE_ACCOUNT_VIA_GOOGLE);
                fragment.loginWithGoogle(R.string.wait_autentication, fragment.requireContext());
                return;
            }
            case 5:
                ((NotesFragment) target).loadNotes(); return;
            case 6:
                ((ProfileDetailsFragment) target).sendFriendRequest(false); return;
            case 7:
                ((FriendsListView) target).commitRemoval(); return;
            case 8:
                EventBus.getDefault().post(new ShowProfileDetailsEvent(((Invitation) target).getUser())); return;
            case 9:
                SelectNewContentView.openNewContent(2); return;
            case 10: {
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.GO_TO_REGISTER);
                // Builds a transition to LoginContainerFragment with RegisterBaseFragment nested
                // inside. It also carries a second set of params naming WelcomeFragment nested in
                // WelcomeContainerFragment, passed through LoginContainerFragment.createData.
                TransitionParams params = new TransitionParams(LoginContainerFragment.class);
                TransitionParams backParams = new TransitionParams(WelcomeContainerFragment.class);
                backParams.setNestedClass(WelcomeFragment.class);
                ArrayList flags = new ArrayList<>();
                // This option travels inside the login container's data, not on the event itself.
                // That differs from case 11, which sets its option on the FragmentTransition.
                flags.add(FragmentTransition.TransitionOption.REMOVE_ALL_CONTAINERS_EXCEPT_DESTINATION);
                params.setFragmentDataForContainer(LoginContainerFragment.createData(flags, backParams, true));
                params.setNestedClass(RegisterBaseFragment.class);
                FragmentTransition event = new FragmentTransition(params);
                EventBus.getDefault().post(event);
                return;
            }
            case 11: {
                TransitionParams params = ((ToolbarConfig) target).params;
                // ToolbarConfig may hold no params, and then the click does nothing.
                if (params != null) {
                    FragmentTransition event = new FragmentTransition(params);
                    event.setOptions(FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
                    EventBus.getDefault().post(event);
                }
                return;
            }
            case 12:
                ((NotificationBadgeDialogFragment) target).dismiss(); return;
            case 13:
                ((NewSchoolYearNotificationDialogFragment) target).okClicked(); return;
            default:
                ((OlympiadFinishedDialogFragment) target).dismiss();
        }
    }

}
