package app.learn.subjects;

import app.learn.ui.DispatchRunnable;

import android.view.View;

import app.callbacks.ResultHandler;

import app.common.LoadingDisposable;

import lombok.RequiredArgsConstructor;

import md.i_2;

import nd.d_2;
import nd.n_2;
import nd.r_2;

import brataren.SessionManager;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.traffic.Traffic;

@RequiredArgsConstructor
public final class SubjectClickListener implements View.OnClickListener {
    public final SubjectItemView holder;
    public final SchoolSubject subject;
    public final long classId;
    public final long lessonId;

    @Override
    public void onClick(View v) {
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.SUBJECT_CHOOSE, subject.getName());
        // The class is switched only when it differs from the session's; otherwise the learn
        // screen opens at once.
        if (SessionManager.instance.getClassId() != classId) {
            final LoadingDisposable loading = new LoadingDisposable(holder.getContext(), R.string.wait_class_changing);
            final gd.a_2 disposable = holder.disposable;
            // the class change runs on the io thread and is observed on the main thread
            final r_2 classChange = SessionManager.instance.loadClassPreferences(classId).j(be.a_2.b);
            final n_2 observed = new n_2(classChange, fd.a_2.a());
            final ed.b_2 completable = new d_2(observed, new DispatchRunnable(loading, 7));
            // The learn screen opens only after the class change completes. lessonId holds the
            // subject id from the adapter.
            final i_2 observer = new i_2(new ResultHandler(holder, 17), () -> holder.openLearnFragment(lessonId));
            completable.b(observer);
            // Adding the observer to the row's container lets the next bind cancel a pending class
            // change.
            disposable.b(observer);
        } else {
            holder.openLearnFragment(lessonId);
        }

    }
}
