/*
 * Handles a tap on a subject row by sending a SUBJECT_CHOOSE traffic event and then opening the
 * learn screen for lessonId. If the session's class differs from classId, the class preferences
 * are first loaded on the io thread while a LoadingDisposable is shown. The screen opens only once
 * that load completes on the main thread. The observer is added to the row's CompositeDisposable,
 * so rebinding or recycling the row cancels a pending class change.
 */
package app.learn.subjects;

import app.learn.ui.DispatchRunnable;

import android.view.View;

import app.callbacks.ResultHandler;

import app.common.LoadingDisposable;

import lombok.RequiredArgsConstructor;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import io.reactivex.Completable;
import io.reactivex.Completable;
import io.reactivex.Completable;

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
        if (SessionManager.instance.getClassId() != classId) {
            final LoadingDisposable loading = new LoadingDisposable(holder.getContext(), R.string.wait_class_changing);
            final io.reactivex.disposables.CompositeDisposable disposable = holder.disposable;
            // the class change runs on the io thread and is observed on the main thread
            final Completable classChange = SessionManager.instance.loadClassPreferences(classId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            final Completable observed = classChange.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // doFinally runs the DispatchRunnable on completion, on error or on disposal.
            final Completable completable = observed.doFinally(new DispatchRunnable(loading, 7));
            // Errors go to a ResultHandler, and only successful completion opens the learn
            // fragment.
            final CallbackCompletableObserver observer = new CallbackCompletableObserver(new ResultHandler(holder, 17), () -> holder.openLearnFragment(lessonId));
            completable.subscribe(observer);
            disposable.add(observer);
        } else {
            holder.openLearnFragment(lessonId);
        }

    }
}
