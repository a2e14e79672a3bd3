package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase In-App Messaging's gRPC client module (firebase-inappmessaging is not
 * served): the Firebase app whose key and package the campaign requests carry.
 */
public class GrpcClientModule {
    public final FirebaseApp firebaseApp;

    public GrpcClientModule(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
