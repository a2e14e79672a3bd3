/*
 * Runs one of five Rx callbacks chosen by kind, each casting the stored target and the received
 * value to the types that branch expects, so callers must pair kind with a matching target. Kinds
 * 0 and 2 show errors in a fragment or dialog, and 3 forwards a result to the invitation reject
 * action. Kind 1 moves a summary screen back to the pre-game wait for a restarted session. Any
 * other kind posts a load callback to the main thread.
 */
package app.flashcard.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.color.CallbackRunnable;
import app.common.CoreUtils;
import app.common.Optional;
import app.paging.LoadCallback;
import app.socket.TrainingSocket;
import app.ui.event.FragmentTransition;
import errors.ErrorReporter;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.fcm.lws.RejectLWSInvitationNotificationAction;
import socket.queue.LWSRestartQueueMessage;
import ui.dialog.InvitationNotificationDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class LwsEventConsumer implements Consumer {

    // Selects which of the bundled callbacks this instance runs
    public final int kind;
    public final Object target;

    public LwsEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {

        switch (this.kind) {

            case 0: {

                LWSNewRoomCreateFragment that = (LWSNewRoomCreateFragment) this.target;
                Throwable throwable = (Throwable) param;

                that.showError(null, throwable);

                break;
            }
            case 1: {

                LearnFlashcardSummaryFragment that = (LearnFlashcardSummaryFragment) this.target;
                LWSRestartQueueMessage msg = (LWSRestartQueueMessage) param;

                LearnFlashcardSettings settings = that.fragmentData.settings;
                // Only the room owner keeps the restart progress from the message; for the
                // partner, progress is cleared to null.
                settings.setProgress(settings.isAmIOwnerLWSRoom() ? msg.progress : null);

                TrainingSocket client = (TrainingSocket) that.fragmentData.client;
                // The socket client is taken out of the fragment's disposables before they are
                // disposed and is then handed to the wait fragment; a null client skips the
                // removal but is still passed on.
                if (client != null) that.disposables.delete(client);

                CoreUtils.disposeQuietly(that.disposables);

                // The transition targets the learn container with the pre-game wait screen nested
                // in it, carrying the same settings, client and room id.
                TransitionParams params = new TransitionParams(LearnContainerFragment.class);
                params.setNestedClass(LWSPreGameWaitFragment.class);
                LWSPreGameWaitFragment.LWSPreGameWaitFragmentData data = new LWSPreGameWaitFragment.LWSPreGameWaitFragmentData();
                data.setSettings(that.fragmentData.getSettings());
                data.setClient(client);
                data.setRoomId(that.fragmentData.roomId);
                params.setFragmentDataForNested(data);

                FragmentTransition fragmentTransition = new FragmentTransition(params);
                fragmentTransition.setOptions(FragmentTransition.TransitionOption.REMOVE_LAST_NESTED_FRAGMENT_FOR_DESTINATION_CONTAINER);
                // Delivered through the default EventBus, so a subscriber elsewhere performs the
                // fragment change.
                EventBus.getDefault().post(fragmentTransition);

                break;
            }
            case 2: {

                Fragment fragment = (InvitationNotificationDialog) this.target;
                Throwable throwable = (Throwable) param;

                // requireContext throws if the dialog is not attached, so this must run while it
                // is.
                ErrorReporter.show(fragment.requireContext(), throwable);

                break;
            }
            case 3: {

                RejectLWSInvitationNotificationAction.showRunError((Context) this.target, (Optional) param);

                break;
            }
            default: {

                Exception e = (Exception) this.target;
                LoadCallback loadCallback = (LoadCallback) param;

                // For the default kind the target holds an exception and the value is the
                // callback; both are wrapped in a CallbackRunnable with selector 5 and run on the
                // Android main thread.
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new CallbackRunnable(5, loadCallback, e));

                break;
            }
        }
    }
}
