package com.facebook.login;

import kotlin.jvm.functions.Function1;

/**
 * Shrinker-made group of the app's runnables (case number first): hands a result to a callback on
 * the thread it is posted to.
 */
public final class m_2 implements Runnable {
    public final int caseId;
    public final Object callback;
    public final Object value;

    public m_2(int caseId, Object callback, Object value) {
        this.caseId = caseId;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 2:
                // The push token request failed: onError gets the exception.
                ((Function1) callback).invoke(value);
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
