package com.facebook.login;

import app.common.LayoutReadyListener;
import app.content.AppRepository;
import app.model.response.SubjectProgress;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;

/**
 * Shrinker-made group of the app's callbacks (case number first, then what they capture in b and
 * c). As a LayoutReadyListener.Callback it only carries the elaboration fragment (b) and its
 * repository (c), which the listener reads.
 */
public final class q_2 implements Consumer, OnSuccessListener, LayoutReadyListener.Callback {
    public final int a;
    public final Object b;
    public final Object c;

    public q_2(int caseId, Object b, Object c) {
        this.a = caseId;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void accept(Object value) {
        handle(value);
    }

    @Override
    public final void onSuccess(Object value) {
        handle(value);
    }

    private void handle(Object value) {
        switch (a) {
            case 2:
                if (b instanceof LearnSubjectProgressFragment) {
                    LearnSubjectProgressFragment.onProgressReceived((LearnSubjectProgressFragment) b, (AppRepository) c,
                            (SubjectProgress) value);
                }
                // With the in-app message handler, value is the installation id for the click
                // engagement metric: that is remote analytics, which this build does not send.
                break;
            default:
                throw new IllegalStateException("Unknown case " + a);
        }
    }
}
