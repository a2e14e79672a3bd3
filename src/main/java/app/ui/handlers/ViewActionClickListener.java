/*
 * Runs one of thirteen click actions on its target, chosen by actionId: ids 0 to 11 each cast
 * target to a specific type, and any other id dismisses a TrophyNotificationDialogFragment. The
 * branches range from navigation and dialog dismissal to opening a training socket whose listeners
 * are wired through EventListenerRegistry. A target of the wrong runtime type makes the click
 * throw ClassCastException.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import login.MyIdentifierFragment;
import login.RegisterDetailsFragment;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.learn.subject.MotionTransitionListener;
import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;
import pl.obsalix.omnibus.container.learn.topic.HandbookChapterTopicListFragment;
import pl.obsalix.omnibus.container.notes.UndoSnackbarView;
import pl.obsalix.omnibus.container.notes.list.NotesFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadScoreFragment;
import pl.obsalix.omnibus.fcm.trophy.TrophyNotificationDialogFragment;
import pl.obsalix.omnibus.traffic.Traffic;

import olympiad2.OlympiadAnnouncementNotificationFragment;
import chapters.SectionSorter;
import app.common.LoadingDisposable;
import app.common.NavigationUtils;
import app.log.Logger2;
import app.flashcard.callbacks.FragmentCallbackConsumer;
import app.flashcard.callbacks.InvitationConsumer;
import app.flashcard.callbacks.LwsEventConsumer;
import app.flashcard.callbacks.ResultConsumer;
import notes.UndoEvent;
import app.notification2.InfoWindowFragment;
import app.olympiad.OlympiadPeriod;
import app.olympiad.OlympiadView;
import socket.queue.RoomCreatedQueueMessage;
import app.socket.EventListenerRegistry;
import app.socket.TrainingSocket;
import org.greenrobot.eventbus.EventBus;

public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; values 0 to 11 pick a case, and every other value picks the default.
     */
    public final int actionId;
    public final Object target;

    @Override
    public void onClick(final View view) {
        switch (actionId) {
            case 0:
                RequireAccountFragment requireAccountFragment = (RequireAccountFragment) target;
                requireAccountFragment.showNextFragment(new MyIdentifierFragment());
                break;
            case 1:
                LWSNewRoomCreateFragment createFragment = (LWSNewRoomCreateFragment) target;
                // A non-null subscription means a room is already being created, so repeated
                // clicks are ignored.
                if (createFragment.subscription != null) {
                    break;
                }
                LoadingDisposable loadingDisposable = new LoadingDisposable(createFragment.requireContext(), R.string.creating_a_room);
                TrainingSocket trainingSocket = new TrainingSocket();
                trainingSocket.connect();
                // The socket and the loading indicator share one CompositeDisposable stored on the
                // fragment, so disposing it disposes both, plus the inner composite added next.
                createFragment.subscription = new io.reactivex.disposables.CompositeDisposable(trainingSocket, loadingDisposable);
                io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
                createFragment.subscription.add(compositeDisposable);

                EventListenerRegistry registry = EventListenerRegistry.create(trainingSocket);
                registry.onConnect(new ResultConsumer(trainingSocket, 0));
                // InvitationConsumer receives the fragment, the inner composite and the socket,
                // and handles RoomCreatedQueueMessage events.
                InvitationConsumer invitationConsumer = new InvitationConsumer(createFragment, compositeDisposable, trainingSocket, 0);
                registry.listeners.put(RoomCreatedQueueMessage.class, new EventListenerRegistry.TypedListener<>(invitationConsumer));
                registry.onError(new FragmentCallbackConsumer(createFragment, 1));
                registry.closeListener = new LwsEventConsumer(createFragment, 0);
                // The handle returned by build joins the inner composite, so it is disposed
                // together with the fragment's subscription.
                compositeDisposable.add(registry.build());
                break;
            case 2:
                SubjectsAnimatedView subjectsAnimatedView = ((LearnFragment) target).binding.animatedView;
                // Same guard as the previous-page action: no page change while the animation is
                // STARTED or transformEnabled is set.
                if (subjectsAnimatedView.phase != MotionTransitionListener.SubjectsAnimationPhase.STARTED && !subjectsAnimatedView.transformEnabled) {
                    subjectsAnimatedView.changeType = SubjectsAnimatedView.ChangeType.SWIPE_CLICK;
                    ViewPager viewPager = subjectsAnimatedView.binding.viewPager;
                    int current = viewPager.getCurrentItem();
                    int next = current + 1;
                    // Advances one page but stays on the last one: with 5 pages and current 4,
                    // next is 5 and fails next < 5, so item 4 is set again.
                    viewPager.setCurrentItem(next >= 0 && next < subjectsAnimatedView.adapter.getCount() ? next : current);
                } else {
                    Logger2.forest.info("don't scroll on active transition");
                }
                break;
            case 3:
                SectionSorter sectionSorter = (SectionSorter) target;
                // A disabled sorter ignores the click. With exactly one topic id the click opens
                // that topic's content directly; with any other count, including zero, it opens
                // the topic list for the chapter.
                if (sectionSorter.enabled
                    && sectionSorter.topicIds.length == 1) {
                    long schoolTopicId = sectionSorter.topicIds[0];
                    // The content opens in the user's class context without going on to the note
                    // editor.
                    ClassContext classContext = ClassContext.user();
                    LearnContentFragment.LearnContentFragmentFragmentData data = new LearnContentFragment.LearnContentFragmentFragmentData();
                    data.setSchoolTopicId(schoolTopicId);
                    data.setClassContext(classContext);
                    data.setMarkAsGoToNoteEditorFragment(false);
                    NavigationUtils.navigateNested(LearnContentFragment.class, LearnContainerFragment.class, data); //przejdz do sekcji
                } else if (sectionSorter.enabled) {
                    NavigationUtils.navigateNested(HandbookChapterTopicListFragment.class, LearnContainerFragment.class, HandbookChapterTopicListFragment.createArguments(sectionSorter.chapter, sectionSorter.topicIds)); //przejdz do topiców
                }
                break;
            case 4:
                RegisterDetailsFragment registerDetailsFragment = (RegisterDetailsFragment) target;
                // The analytics event is sent before the avatar is reloaded.
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.REGISTER_RANDOM_AVATAR);
                registerDetailsFragment.loadRandomAvatar();
                break;
            case 5:
                UndoSnackbarView undoSnackbarView = (UndoSnackbarView) target;
                // UndoEvent is posted and the snackbar hidden before the optional undoListener
                // runs with the same clicked view.
                EventBus.getDefault().post(new UndoEvent());
                undoSnackbarView.hide();
                View.OnClickListener listener = undoSnackbarView.undoListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            case 6:
                NotesFragment notesFragment = (NotesFragment) target;
                notesFragment.clearSelectionAndNotify();
                break;
            case 7:
                OlympiadView olympiadView = (OlympiadView) target;
                olympiadView.loadData();
                break;
            case 8:
                OlympiadScoreFragment olympiadScoreFragment = (OlympiadScoreFragment) target;
                // Replaces the last nested fragment with the olympiad page for the CURRENT period,
                // passed as its ordinal.
                NavigationUtils.navigateNestedRemoveLast(OlympiadNestedFragment.class, OlympiadContainerFragment.class, OlympiadNestedFragment.createData(OlympiadPeriod.CURRENT.ordinal())); //olympiad ongoing page
                break;
            case 9:
                Runnable runnable = (Runnable) target;
                // The view is disabled before the Runnable runs, which blocks a second tap; this
                // listener never enables it again.
                view.setEnabled(false);
                runnable.run();
                break;
            case 10:
                // Cases 10 and 11 and the default branch each only dismiss their dialog.
                InfoWindowFragment infoWindowFragment = (InfoWindowFragment) target;
                DialogFragment dialogFragment = infoWindowFragment;
                dialogFragment.dismiss();
                break;
            case 11:
                OlympiadAnnouncementNotificationFragment olympiadAnnouncementNotificationFragment = (OlympiadAnnouncementNotificationFragment) target;
                DialogFragment announcementDialog = olympiadAnnouncementNotificationFragment;
                announcementDialog.dismiss();
                break;
            default:
                // Reached for actionId 12 and any other value not matched above.
                TrophyNotificationDialogFragment trophyNotificationDialogFragment = (TrophyNotificationDialogFragment) target;
                DialogFragment trophyDialog = trophyNotificationDialogFragment;
                trophyDialog.dismiss();
                break;
        }

    }

    /**
     * Takes target first and actionId second.
     */
    public ViewActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
