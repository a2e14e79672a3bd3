package app.callbacks;

import android.util.Log;

import java.util.Collection;
import java.util.concurrent.Executor;

import app.color.DispatchTask;
import app.content.SyncTask;
import io.reactivex.disposables.Disposable;
import inapp.BannerMessage;
import inapp.CardMessage;
import inapp.ImageOnlyMessage;
import inapp.InAppMessage;
import inapp.ModalMessage;
import listeners.InstallationIdListener;
import pl.obsalix.omnibus.container.flashcard.partner.LearnFlashcardPartnerChooseListFragment;

public final class ImpressionRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        final int kind = this.kind;
        boolean b = false;
        switch (kind) {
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
                if (!message.campaignMetadata.testMessage) {
                    handler.idProvider.getId().addOnSuccessListener(handler.executor, new InstallationIdListener(handler, message));
                    boolean emptyAction;
                    switch (message.messageType) {
                        case CARD: {
                            final CardMessage cardMessage = (CardMessage)message;
                            final boolean hasPrimary = !InAppMessageHandler.isEmptyAction(cardMessage.primaryAction);
                            final boolean hasSecondary = !InAppMessageHandler.isEmptyAction(cardMessage.secondaryAction);
                            if (hasPrimary && hasSecondary) {
                                b = true;
                            }
                            break;
                        }
                        case MODAL:
                            emptyAction = InAppMessageHandler.isEmptyAction(((ModalMessage)message).action);
                            b = !emptyAction;
                            break;
                        case BANNER:
                            emptyAction = InAppMessageHandler.isEmptyAction(((BannerMessage)message).action);
                            b = !emptyAction;
                            break;
                        case IMAGE_ONLY:
                            emptyAction = InAppMessageHandler.isEmptyAction(((ImageOnlyMessage)message).action);
                            b = !emptyAction;
                            break;
                        default:
                            Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                            break;
                    }
                    handler.logEvent(message, "fiam_impression", b);
                }
                final ListenerRegistry registry = handler.listeners;
                for (final ListenerRegistry.ImpressionListenerEntry listenerEntry : (Collection<ListenerRegistry.ImpressionListenerEntry>) registry.impressionListeners.values()) {
                    final Executor executor = registry.executor;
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
