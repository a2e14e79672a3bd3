/*
 * Implements TopicSubscriber on top of Firebase Cloud Messaging topic subscriptions, exposed as a
 * single shared INSTANCE. Each call starts an asynchronous task and returns at once. The success
 * listener runs the caller's callback, and the failure listener passes the exception to
 * exceptionHandler.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import topics.TopicSubscriber;

public final class FirebaseTopicManager implements TopicSubscriber {

	public static final FirebaseTopicManager INSTANCE = new FirebaseTopicManager();

	@Override
	public void subscribeTopic(Context ctx, String topic, Function0<Unit> callback, Function1<? super Exception, Unit> exceptionHandler) {
		// The success listener wraps callback, so the value the task produces is ignored.
		FirebaseMessaging.getInstance().subscribeToTopic(topic)
				.addOnSuccessListener(new SubscribeSuccessHandler(callback)::invoke)
				.addOnFailureListener(exceptionHandler::invoke);
	}

	@Override
	public void unsubscribeTopic(Context ctx, String topic, Function0<Unit> callback, Function1<? super Exception, Unit> exceptionHandler) {
		FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
				.addOnSuccessListener(new UnsubscribeSuccessHandler(callback)::invoke)
				.addOnFailureListener(exceptionHandler::invoke);
	}

}
