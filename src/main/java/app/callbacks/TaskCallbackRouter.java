/*
 * Brings ten callback interfaces from RxJava, the Tasks API, Firebase internals and the training
 * socket client into one class that holds a target and a type. accept and onSuccess switch on
 * type; every other callback ignores it and casts the target to the one class that callback
 * serves, so an instance only works through the interface that matches its target. The type
 * numbers in accept and onSuccess are independent: 4 means an olympiad error in one and a Maybe
 * emitter in the other. Errors go through ErrorReporter chains, while successes update views or
 * complete task sources.
 */
package app.callbacks;

import app.socket.TrainingSocket;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;
import socket.queue.LWSInfoQueueMessage;
import socket.training.TrainingClient;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.content.SyncTask;
import errors.ErrorReporter;
import errors.MessageErrorHandler;
import handlers.ErrorHandlerChain;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import kotlin.jvm.functions.Function1;
import app.ui.handlers.NestedFragment;
import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.elaboration.FragmentAction;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyBadgesFragment;
import pl.obsalix.omnibus.container.profile.friends.FriendsAdapter;
import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.container.profile.notifications.TopNotificationHolderView;
import pl.obsalix.omnibus.model.api.ApiResponse;
import app.profile.ProfileChangePasswordFragment;
import app.profile.ProfileDetailsFragment;

public final class TaskCallbackRouter
        implements Consumer,
        BreadcrumbSource,
        Continuation,
        Predicate,
        OnSuccessListener,
        Deferred.DeferredHandler,
        io.reactivex.FlowableOnSubscribe,
        OnCompleteListener,
        SuccessContinuation,
        TrainingClient.InfoCallback {

    /**
     * Case selector for accept and onSuccess only.
     */
    public final int type;
    /**
     * Receiver for every callback; its runtime class decides which methods can run without
     * ClassCastException.
     */
    public final Object target;

    public TaskCallbackRouter(Object owner, int index) {
        type = index;
        target = owner;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Continuation step: hands the source and the finished task to Utils.completeFrom and
        // returns its result as the continuation's value.
        return Utils.completeFrom((TaskCompletionSource)target, task);
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 0:
                ((TaskCompletionSource)target).setResult(obj);
                break;
            case 1:
                MainActivity activity = (MainActivity)target;
                Throwable error = (Throwable)obj;
                ErrorReporter.show(activity, error);
                break;
            case 2:
                ElaborationStartFragment startFragment = (ElaborationStartFragment)target;
                ApiResponse response = (ApiResponse)obj;
                // Any successful response marks the item as saved; the response body is not
                // inspected.
                startFragment.updateSavedIcon(true);
                break;
            case 3:
                LearnSubjectProgressFragment progressFragment = (LearnSubjectProgressFragment)target;
                Throwable error3 = (Throwable)obj;
                ErrorReporter.show(progressFragment.requireContext(), error3);
                break;
            case 4:
                OlympiadNestedFragment olympiadFragment = (OlympiadNestedFragment)target;
                Throwable error4 = (Throwable)obj;
                // The extra handler for code 32 is added between prepare and show, so it is in the
                // chain when the error is shown.
                ErrorHandlerChain olympiadErrors = ErrorReporter.prepare(olympiadFragment.requireContext(), error4);
                olympiadErrors.addHandler(32, new FragmentAction(olympiadFragment, 3));
                olympiadErrors.show();
                break;
            case 5:
                ProfileChangePasswordFragment profileFragment = (ProfileChangePasswordFragment)target;
                Throwable error5 = (Throwable)obj;
                ErrorHandlerChain passwordErrors = ErrorReporter.prepare(profileFragment.requireContext(), error5);
                // Code 5 gets its own bad-old-password message.
                passwordErrors.addHandler(5, new MessageErrorHandler(profileFragment.requireContext(), R.string.change_password_bad_old_error));
                passwordErrors.show();
                // The button is enabled again whatever the error, after the messages are shown.
                profileFragment.binding.button.setEnabled(true);
                break;
            case 6:
                NestedFragment nestedFragment = (ProfileDetailsFragment)target;
                Throwable err = (Throwable)obj;
                // Shows a fullscreen error fragment built from the throwable as the next nested
                // fragment; case 7 does the same for the badges screen.
                nestedFragment.showNextFragment(FullscreenErrorFragment.newInstance(err));
                break;
            case 7:
                NestedFragment nestedFragment2 = (ProfileMyBadgesFragment)target;
                Throwable err2 = (Throwable)obj;
                nestedFragment2.showNextFragment(FullscreenErrorFragment.newInstance(err2));
                break;
            case 8:
                FriendsAdapter friendsAdapter = (FriendsAdapter)target;
                ApiResponse response2 = (ApiResponse)obj;
                // Success clears the adapter's pending selection; the response itself is not read.
                friendsAdapter.pendingSelection.clear();
                break;
            case 9:
                // The received set and the fragment go together to the fragment's static restore
                // method.
                ProfileFriendsSearchFragment.restoreSearchState((ProfileFriendsSearchFragment)target, (HashSet)obj);
                break;
            case 10:
                TopNotificationHolderView holderView = (TopNotificationHolderView)target;
                Long val = (Long)obj;
                // Clicks and focus are turned off before the fade so the fading view cannot be
                // tapped; the emitted Long only triggers this, and after 200 ms the view is
                // invisible but still laid out.
                holderView.binding.getRoot().setOnClickListener(null);
                holderView.binding.getRoot().setClickable(false);
                holderView.binding.getRoot().setFocusable(false);
                holderView.binding.getRoot().animate().alpha(0).setDuration(200).start();
                break;
            case 11:
                ((SyncTask)target).onInstallFinished((Throwable)obj);
                break;
            default:
                ((TextView)target).setText((String)obj);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 4:
                // Type 4 gives the value to a Maybe emitter and then completes it; every other
                // type hands it to a Kotlin function.
                io.reactivex.MaybeEmitter emitter = (io.reactivex.MaybeEmitter)target;
                emitter.onSuccess(obj);
                emitter.onComplete();
                break;
            default:
                ((Function1)target).invoke(obj);
                break;
        }
    }

    @Override
    public Task then(Object obj) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig)target;
        // Reads the pending tasks of the fetched and activated config caches.
        Task<ConfigContainer> trackingResponse = config.fetchedConfigsCache.get();
        Task<ConfigContainer> contentResponse = config.activatedConfigsCache.get();
        Task<List<Task<?>>> whenAllComplete = Tasks.whenAllComplete(trackingResponse, contentResponse);
        // The continuation yields the task returned by activate.
        return config.activate();
    }

    @Override
    public void onComplete(Task task) {
        // The task's outcome is not checked, so the wakeful intent is released on success and
        // failure alike.
        androidx.legacy.content.WakefulBroadcastReceiver.completeWakefulIntent((Intent)target);
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        ((AnalyticsDeferredProxy)this.target).registerBreadcrumbHandler(breadcrumbHandler);
    }

    public Object apply(Object data) {
        // Reads the cursor from its current position to the end and returns null; with no rows,
        // nothing is recorded.
        SQLiteEventStore store = (SQLiteEventStore)this.target;
        Cursor cursor = (Cursor)data;
        // Each row holds an event id and its name; every one is recorded as dropped after too many retries.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String str = cursor.getString(1);
            // The reason is MAX_RETRIES_REACHED for every row.
            store.recordLogEventDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, str);
        }
        return null;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter bVar) {
        com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule owner = (com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule)target;
        // Throws NullPointerException when the module has no triggers.
        Objects.requireNonNull(owner.triggers);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDelegate receiver = (AnalyticsDelegate)target;
        // Runs when the deferred dependency becomes available and stores its instance as the
        // delegate.
        receiver.delegate = provider.get();
    }

    @Override
    public boolean test(Object obj) {
        InAppMessageStreamManager manager = (InAppMessageStreamManager)target;
        CampaignProto.ThickContent message = (CampaignProto.ThickContent)obj;
        boolean condition = false;
        boolean value = false;
        // Devices in test mode accept every message, whatever its dates.
        if (!manager.testDeviceHelper.isDeviceInTestMode()) {
            Clock clock = manager.clock;
            long startTime = 0;
            long endTime = 0;

            // Only vanilla and experimental payloads carry campaign dates; any other payload case
            // leaves value false and is rejected.
            if (message.getPayloadCase() == CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) {
                startTime = message.getVanillaPayload().getCampaignStartTimeMillis();
                endTime = message.getVanillaPayload().getCampaignEndTimeMillis();
                value = true;
            } else if (message.getPayloadCase() == CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                startTime = message.getExperimentalPayload().getCampaignStartTimeMillis();
                endTime = message.getExperimentalPayload().getCampaignEndTimeMillis();
                value = true;
            }

            long currentTime = clock.now();
            // Both bounds are exclusive: with start 1000 and end 2000, a time of 1500 passes,
            // while 1000 or 2000 fails.
            value = (value && currentTime > startTime && currentTime < endTime);

            condition = value;
        } else {
            condition = true;
        }
        return condition;
    }

    /**
     * Type 11: training.info of a TrainingSocket goes into its queue.
     */
    @Override
    public void onInfo(LWSProgress progress, LWSUser user, LWSRole partnerRole, boolean showAnswerSideFirst) {
        ((TrainingSocket) target).queue.add(new LWSInfoQueueMessage(progress, user, partnerRole, showAnswerSideFirst));
    }
}
