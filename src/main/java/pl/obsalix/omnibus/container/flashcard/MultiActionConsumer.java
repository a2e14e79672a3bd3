/*
 * Routes three unrelated callbacks through one Consumer keyed by kind, with two captured objects,
 * target and other, whose types depend on the kind. Kind 0 applies a live progress message to
 * LearnFlashcardFragment, and kind 1 moves a login on toward registration. Any other kind
 * completes a paged load; in that branch the LoadCallback arrives as the consumed value rather
 * than as a captured object.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.content.Context;

import java.util.List;

import app.ui.event.RequestBuilder;
import app.paging.LoadCallback;
import login.LoginFragment;
import login.RegisterDetailsFragment;
import socket.queue.LWSProgressQueueMessage;
import app.paging.PagedDataSource;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;
import org.greenrobot.eventbus.EventBus;

public final class MultiActionConsumer implements java.util.function.Consumer {

    public final int kind;
    public final Object target;
    public final Object other;

    public MultiActionConsumer(int kind, Object target, Object other) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0: {
                LearnFlashcardFragment fragment = (LearnFlashcardFragment) target;
                io.reactivex.disposables.CompositeDisposable subscription = (io.reactivex.disposables.CompositeDisposable) other;
                LWSProgressQueueMessage message = (LWSProgressQueueMessage) result;
                // Progress messages are applied only in student mode. Otherwise the message is
                // dropped and the subscription is left undisposed.
                if (fragment.fragmentData.getSettings().isModeStudent()) {
                    subscription.dispose();
                    // The question id is read before setProgress replaces the progress, so
                    // isLearned is asked about the card that was current when the message arrived.
                    long questionId = fragment.fragmentData.getSettings().getProgress().getQuestion();
                    fragment.fragmentData.getSettings().setProgress(message.progress);
                    fragment.onCardAnswered(message.progress.isLearned(questionId));
                }
                return;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) target;
                String firebaseUid = (String) other;
                // A non-null Firebase uid is stored in a new RegisterData and opens
                // RegisterDetailsFragment. A null uid posts the invalid-credentials message
                // instead.
                if (firebaseUid != null) {
                    RegisterData data = new RegisterData();
                    data.setFirebaseUID(firebaseUid);
                    fragment.showNestedFragment(RegisterDetailsFragment.newInstance(data));
                } else {
                    Context context = fragment.requireContext();
                    EventBus.getDefault().post(new RequestBuilder(context.getString(R.string.login_account_invalid_credentials)));
                }
                return;
            }
            default: {
                PagedDataSource.LoadParams request = (PagedDataSource.LoadParams) target;
                List items = (List) other;
                LoadCallback callback = (LoadCallback) result;
                // The key is unboxed to int, so it must be a non-null Integer or this line throws.
                int key = (Integer) request.key;
                items.size();
                callback.onPageLoaded(key);
            }
        }
    }

}
