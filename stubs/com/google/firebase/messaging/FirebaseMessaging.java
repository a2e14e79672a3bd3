package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Cloud Messaging (the SDK talks to Google's push servers): topic calls
 * complete at once and reach no server; the topics this device follows are kept here.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Context context;
    public final java.util.Set<String> topics = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(null);
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
