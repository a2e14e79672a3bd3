package androidx.lifecycle;

import app.badge.progress.BadgeProgressDao;
import app.profile.ProfileFragment;
import app.socket.EventListenerRegistry;
import app.socket2.SocketSession;
import app.tracking2.TrackedEvent;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.container.profile.friends.FriendsTab;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class v_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public v_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 4: {
                // A request went through: the messages queued meanwhile are sent.
                SocketSession session = ((SocketSession.SocketListener) owner).session;
                Object message;
                while ((message = session.pendingMessages.poll()) != null) {
                    session.sendMessage((TrackedEvent) message);
                }
                break;
            }
            case 7: {
                ProfileFragment fragment = (ProfileFragment) owner;
                ProfileFriendsNestedFragment friends = new ProfileFriendsNestedFragment();
                friends.setFragmentData(ProfileFriendsNestedFragment.createArguments(FriendsTab.FRIENDS_VIEW_FRAGMENT));
                fragment.showNextFragment(friends);
                break;
            }
            case 9:
                // The stored progress is dropped before it is fetched again.
                ((BadgeProgressDao) owner).clear();
                break;
            case 10: {
                // The event loop: each message from the socket goes to the listener of its class
                // until the loop is stopped.
                EventListenerRegistry registry = (EventListenerRegistry) owner;
                registry.running = true;
                try {
                    while (registry.running) {
                        Object message = registry.socket.queue.take();
                        Object listener;
                        synchronized (registry.lock) {
                            listener = registry.listeners.get(message.getClass());
                        }
                        if (listener != null) {
                            ((Consumer) listener).accept(message);
                        }
                    }
                } catch (InterruptedException e) {
                    registry.running = false;
                    Thread.currentThread().interrupt();
                } catch (Throwable t) {
                    registry.running = false;
                    try {
                        ((Consumer) registry.onLoopErrorListener).accept(t);
                    } catch (Throwable ignored) {
                        // the error listener itself failed; the loop is over either way
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
