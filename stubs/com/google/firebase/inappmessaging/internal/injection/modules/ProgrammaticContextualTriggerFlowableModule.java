package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;

/**
 * Stand-in for Firebase In-App Messaging's module of triggers the app fires itself
 * (firebase-inappmessaging is not served).
 */
public class ProgrammaticContextualTriggerFlowableModule {
    public final ProgramaticContextualTriggers triggers;

    public ProgrammaticContextualTriggerFlowableModule(ProgramaticContextualTriggers triggers) {
        this.triggers = triggers;
    }
}
