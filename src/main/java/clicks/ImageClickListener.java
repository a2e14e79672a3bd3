/*
 * When clicked, posts a ShowSubjectProgressEvent that carries the subject id read from the owning
 * SubjectProgressView2. The handler ignores kind.
 */
package clicks;

import android.view.View;

import learn.subject.SubjectProgressView2;

import org.greenrobot.eventbus.EventBus;

import subjectevents.ShowSubjectProgressEvent;

/**
 * Click on a subject page's diamond progress (kind 7): opens that subject's learning progress.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A target of any other type throws ClassCastException here.
        SubjectProgressView2 page = (SubjectProgressView2) target;
        EventBus.getDefault().post(new ShowSubjectProgressEvent(page.getSchoolSubjectId()));
    }
}
