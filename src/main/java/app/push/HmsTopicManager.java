/*
 * Subscribes and unsubscribes push topics through HmsMessaging behind the TopicSubscriber
 * interface. subscribeTopic and unsubscribeTopic wrap the caller's callbacks in a success wrapper
 * and a failure wrapper. On an ApiException with status 907122030, the failure wrapper calls
 * fetchToken and then repeats the same request once. The retried request gets the caller's raw
 * callbacks, so a second failure of any kind goes straight to onError. fetchToken runs FetchToken
 * through Async.run and posts its outcome to a Handler on the main looper.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.w_2;

import async.Async;

import com.facebook.login.m_2;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import topics.TopicSubscriber;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HmsTopicManager implements TopicSubscriber {

    /**
     * Every method is static; the instance exists to serve as the TopicSubscriber.
     */
    public static final HmsTopicManager INSTANCE = new HmsTopicManager();

    /**
     * The app id is read from the AGConnect options under "client/app_id", and the handler is
     * bound to the main looper, so both callbacks are posted there whatever thread calls this.
     */
    public static void fetchToken(Context ctx, Function1 onSuccess, Function1 onError) {
        String appId = new AGConnectOptionsBuilder().build(ctx).getString("client/app_id");
        Handler handler = new Handler(Looper.getMainLooper());
        Async.run(new FetchToken(ctx, appId, handler, onSuccess, onError));
    }

    // Requests the push token in the background and reports the result on the main looper.
    private static final class FetchToken extends Lambda implements Function0 {
        final Context $ctx;
        final String $appId;
        final Handler $handler;
        final Function1 $onError;
        final Function1 $onSuccess;

        FetchToken(Context ctx, String appId, Handler handler, Function1 onSuccess, Function1 onError) {
            super(0);
            $ctx = ctx;
            $appId = appId;
            $handler = handler;
            $onSuccess = onSuccess;
            $onError = onError;
        }

        @Override
        public final Object invoke() {
            fetch();
            return Unit.INSTANCE;
        }

        public final void fetch() {
            // The token sits in a Ref so the posted success task can read it after this method
            // returns.
            Ref.ObjectRef tokenRef = new Ref.ObjectRef<>();
            int failed;
            try {
                // getToken is called synchronously here; any exception it throws is caught below.
                tokenRef.element = HmsInstanceId.getInstance($ctx).getToken($appId, "HCM");
                failed = 0;
            } catch (Exception ex) {
                // Any exception, not only ApiException, is posted to the main handler together
                // with onError.
                $handler.post(new m_2(2, $onError, ex));
                failed = 1;
            }
            // The flag makes success post only when getToken returned without throwing; a null
            // token still counts as success.
            if (failed == 0) {
                // The Ref itself is passed to the posted task, not its element.
                $handler.post(new w_2(4, $onSuccess, tokenRef));
            }
        }
    }

    /**
     * OnSuccessCallback and OnFailureCallback adapt the Kotlin functions to the task listeners.
     */
    public static void subscribe(Context context, String topic, Function0 onSuccess, Function1 onError) {
        HmsMessaging.getInstance(context).subscribe(topic).addOnSuccessListener(new OnSuccessCallback(onSuccess))
                .addOnFailureListener(new OnFailureCallback(onError));
    }

    public static final class SubscribeSuccess extends Lambda implements Function0 {
        public final Function0<Unit> $action;

        public SubscribeSuccess(Function0<Unit> action) {
            super(0);
            $action = action;
        }

        @Override
        public final Object invoke() {
            $action.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps context, topic and the original success action so the request can be repeated after a
     * token fetch.
     */
    public static final class SubscribeFailure extends Lambda implements Function1 {
        public final Function0<Unit> $action;
        public final Context $context;
        public final Function1<Exception, Unit> $onError;
        public final String $topic;

        public SubscribeFailure(Context context, String topic, Function0 action, Function1 onError) {
            super(1);
            this.$context = context;
            $onError = onError;
            $topic = topic;
            $action = action;
        }

        @Override
        public final Object invoke(Object o) {
            handleError((Exception) o);
            return Unit.INSTANCE;
        }

        public final void handleError(Exception ex) {
            // Anything that is not an ApiException with status 907122030 goes to onError
            // unchanged.
            if (!(ex instanceof ApiException) || ((ApiException) ex).getStatusCode() != 907122030) {
                $onError.invoke(ex);
                return;
            }
            // For this status code a token is fetched first and the subscription is retried.
            Context context = $context;
            // A failed token fetch also goes to onError, and no subscription is retried.
            HmsTopicManager.fetchToken(context, new RetrySubscribe(context, $topic, $action, $onError), $onError);
        }

        public static final class RetrySubscribe extends Lambda implements Function1 {
            public final Function0<Unit> $action;
            public final Context $context;
            public final Function1<? super Exception, Unit> $onError;
            public final String $topic;

            public RetrySubscribe(Context context, String topic, Function0<Unit> action, Function1<? super Exception, Unit> onError) {
                super(1);
                $context = context;
                $topic = topic;
                $action = action;
                $onError = onError;
            }

            @Override
            public final Object invoke(Object token) {
                // The token itself is ignored. Because subscribe is called with the raw callbacks
                // rather than the wrappers, the retry happens at most once.
                HmsTopicManager.subscribe($context, $topic, $action, $onError);
                return Unit.INSTANCE;
            }
        }
    }

    public static void unsubscribe(Context context, String topic, Function0 onSuccess, Function1 onError) {
        HmsMessaging.getInstance(context).unsubscribe(topic).addOnSuccessListener(new OnSuccessCallback(onSuccess))
                .addOnFailureListener(new OnFailureCallback(onError));
    }

    public static final class UnsubscribeSuccess extends Lambda implements Function0 {
        public final Function0<Unit> $action;

        public UnsubscribeSuccess(Function0<Unit> action) {
            super(0);
            $action = action;
        }

        @Override
        public final Object invoke() {
            $action.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same retry scheme as SubscribeFailure, applied to unsubscribe.
     */
    public static final class UnsubscribeFailure extends Lambda implements Function1 {
        public final Function0<Unit> $action;
        public final Context $context;
        public final Function1<Exception, Unit> $onError;
        public final String $topic;

        public UnsubscribeFailure(Context context, String topic, Function0 action, Function1 onError) {
            super(1);
            this.$context = context;
            $onError = onError;
            $topic = topic;
            $action = action;
        }

        @Override
        public final Object invoke(Object o) {
            handleError((Exception) o);
            return Unit.INSTANCE;
        }

        public final void handleError(Exception ex) {
            if (!(ex instanceof ApiException) || ((ApiException) ex).getStatusCode() != 907122030) {
                $onError.invoke(ex);
                return;
            }

            // For this status code a token is fetched first and the unsubscription is retried.
            Context context = $context;
            // A failed token fetch reports through onError, and no unsubscription is retried.
            HmsTopicManager.fetchToken(context, new RetryUnsubscribe(context, $topic, $action, $onError), $onError);
        }

        public static final class RetryUnsubscribe extends Lambda implements Function1 {
            public final Function0<Unit> $action;
            public final Context $context;
            public final Function1<? super Exception, Unit> $onError;
            public final String $topic;

            public RetryUnsubscribe(Context context, String topic, Function0<Unit> action, Function1<? super Exception, Unit> onError) {
                super(1);
                $context = context;
                $topic = topic;
                $action = action;
                $onError = onError;
            }

            @Override
            public final Object invoke(Object token) {
                // The raw callbacks are passed again, so a second unsubscribe failure is not
                // retried.
                HmsTopicManager.unsubscribe($context, $topic, $action, $onError);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void subscribeTopic(Context ctx, String topic, Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        // onSuccess is passed twice: wrapped for the first success, and raw inside the failure
        // wrapper for use after a retry.
        subscribe(ctx, topic, new SubscribeSuccess(onSuccess), new SubscribeFailure(ctx, topic, onSuccess, onError));
    }

    @Override
    public void unsubscribeTopic(Context ctx, String topic, Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        // Mirrors subscribeTopic, with the unsubscribe wrappers.
        unsubscribe(ctx, topic, new UnsubscribeSuccess(onSuccess), new UnsubscribeFailure(ctx, topic, onSuccess, onError));
    }
}
