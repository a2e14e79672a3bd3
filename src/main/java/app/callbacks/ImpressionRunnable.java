/*
 * Runs one of four actions, picked by kind. Kind 0 records that an in-app message was shown: for
 * non-test campaigns it asks for the installation ID and logs a "fiam_impression" event. That
 * event's conversion flag depends on whether the message type has usable actions. Kind 0 then
 * notifies every registered impression listener through the registry executor. Kind 1 clears a
 * fragment's loading state, kind 2 disposes a subscription, and any other kind reports a finished
 * install with null.
 */
package app.callbacks;

import android.util.Log;

import java.util.concurrent.Executor;

import app.color.DispatchTask;
import app.content.SyncTask;
import io.reactivex.disposables.Disposable;
import com.google.firebase.inappmessaging.model.BannerMessage;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.ImageOnlyMessage;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.ModalMessage;
import listeners.InstallationIdListener;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseListFragment;

public final class ImpressionRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        final int kind = this.kind;
        // This is the conversion flag, and it stays false unless the message-type check below sets
        // it.
        boolean b = false;
        switch (kind) {
            // Although default comes first, it runs only for kinds other than 0, 1 and 2.
            default:
                ((SyncTask)this.target).onInstallFinished(null);
                return;

            case 2:
                ((Disposable) this.target).dispose();
                return;

            case 1:
                final LearnFlashcardPartnerChooseListFragment learnFlashcardPartnerChooseListFragment = (LearnFlashcardPartnerChooseListFragment)this.target;
                learnFlashcardPartnerChooseListFragment.setLoading(false);
                return;

            case 0:
                final InAppMessageHolder inAppMessageHolder = (InAppMessageHolder)this.target;
                final InAppMessageHandler handler = inAppMessageHolder.messageHandler;
                final InAppMessage message = inAppMessageHolder.inAppMessage;
                // Test messages skip the ID lookup and the event, but listeners are still
                // notified.
                if (!message.getCampaignMetadata().getIsTestMessage()) {
                    handler.installations.getId().addOnSuccessListener(handler.executor, new InstallationIdListener(handler, message));
                    boolean emptyAction;
                    switch (message.getMessageType()) {
                        case CARD: {
                            final CardMessage cardMessage = (CardMessage)message;
                            final boolean hasPrimary = !InAppMessageHandler.isEmptyAction(cardMessage.getPrimaryAction());
                            final boolean hasSecondary = !InAppMessageHandler.isEmptyAction(cardMessage.getSecondaryAction());
                            // A card message counts as a conversion only when both its primary and
                            // its secondary action are non-empty. With either one empty the flag
                            // stays false.
                            if (hasPrimary && hasSecondary) {
                                b = true;
                            }
                            break;
                        }
                        // Modal, banner and image-only messages each have one action, and the flag
                        // is true when that action is non-empty.
                        case MODAL:
                            emptyAction = InAppMessageHandler.isEmptyAction(((ModalMessage)message).getAction());
                            b = !emptyAction;
                            break;
                        case BANNER:
                            emptyAction = InAppMessageHandler.isEmptyAction(((BannerMessage)message).getAction());
                            b = !emptyAction;
                            break;
                        case IMAGE_ONLY:
                            emptyAction = InAppMessageHandler.isEmptyAction(((ImageOnlyMessage)message).getAction());
                            b = !emptyAction;
                            break;
                        default:
                            // An unknown message type is still logged as an impression, with the
                            // flag false.
                            Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                            break;
                    }
                    // The flag is the third argument, whereas the action path in ActionRunnable
                    // always passes true.
                    handler.logEvent(message, "fiam_impression", b);
                }
                final ListenerRegistry registry = handler.listeners;
                for (final ListenerRegistry.ImpressionListenerEntry listenerEntry : registry.impressionListeners.values()) {
                    final Executor executor = registry.executor;
                    // Each impression listener gets its own DispatchTask, created with kind 3,
                    // carrying the message.
                    executor.execute(new DispatchTask(3, listenerEntry, message));
                }
                return;
        }
    }

    public ImpressionRunnable(final Object target, final int n) {
        this.kind = n;
        this.target = target;
    }
}
