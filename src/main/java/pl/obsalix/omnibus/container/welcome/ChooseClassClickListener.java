/*
 * Handles a tap on a school class by searching that class's subjects for one whose id equals the
 * stored "subject_id" preference. If one matches, the class preferences load on the io scheduler.
 * Once the load completes on the main thread, LearnTransitionRunnable moves to the learning
 * screen. Otherwise the subject chooser opens at once and a click event is logged. The
 * LoadingDisposable created at the start is released either in doFinally of the load or straight
 * away in the chooser path.
 */
package pl.obsalix.omnibus.container.welcome;

import app.callbacks.ResultHandler;

import android.view.View;

import app.content.AppRepository;

import app.common.LoadingDisposable;
import app.common.Optional;

import io.reactivex.Completable;
import io.reactivex.Completable;
import io.reactivex.Completable;

import app.learn.ui.DispatchRunnable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import brataren.SessionManager;

import io.reactivex.Completable;

import io.reactivex.schedulers.Schedulers;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.welcome.choosesubject.ChooseSubjectFragment;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.traffic.Traffic;

public final class ChooseClassClickListener implements View.OnClickListener {

    public final ChooseClassFragment fragment;
    public final AppRepository service;
    public final SchoolClass schoolClass;

    public ChooseClassClickListener(ChooseClassFragment fragment,
                                    AppRepository service,
                                    SchoolClass schoolClass) {
        this.fragment = fragment;
        this.service = service;
        this.schoolClass = schoolClass;
    }

    @Override
    public final void onClick(View v) {
        final LoadingDisposable loadingDisposable =
                new LoadingDisposable(fragment.requireContext(), R.string.wait_class_changing);
        // The flag and subject are set together only on a match, so the load path always hands
        // LearnTransitionRunnable a non-null subject.
        boolean isEqualSubject = false;
        SchoolSubject subject = null;
        for (SchoolSubject singleSubject : service.subjectDao.findByClassId(schoolClass.getId())) {
            // The preference defaults to 0L. For example, a stored 42 and class subjects 7 and 42
            // make the second iteration match, call openLearnLevel with the class name and stop
            // the loop.
            if (singleSubject.getId() ==
                    SessionManager.instance.offlinePrefs.sharedPrefs.getLong("subject_id", 0L)) {
                fragment.openLearnLevel(new Optional<>(schoolClass.getName()));
                subject = singleSubject;
                isEqualSubject = true;
                break;
            }
        }
        if (isEqualSubject) {
            Completable subscribeOn = SessionManager.instance.loadClassPreferences(schoolClass.getId())
                    .subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Completable observeOn = subscribeOn.observeOn(mainThread);
            // doFinally runs after completion, error or disposal, so the loading handle is
            // released on every outcome of the load.
            Completable completable = observeOn.doFinally(new DispatchRunnable(loadingDisposable, 6));
            // RxJava's CallbackCompletableObserver takes the error consumer first and the
            // completion action second. ResultHandler therefore sees failures, and
            // LearnTransitionRunnable runs only when loading succeeds.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(
                    new ResultHandler(fragment, 16),
                    new LearnTransitionRunnable(fragment, schoolClass, subject)
            );
            completable.subscribe(observer);
            fragment.disposables.add(observer);
        } else {
            final long schoolClassId = schoolClass.getId();
            ChooseSubjectFragment.ChooseSubjectFragmentData data = new ChooseSubjectFragment.ChooseSubjectFragmentData();
            data.setSchoolClassId(schoolClassId);
            ChooseSubjectFragment subjectFragment = new ChooseSubjectFragment();
            subjectFragment.setFragmentData(data);
            subjectFragment.setAllowEnterTransitionOverlap(false);
            subjectFragment.setAllowReturnTransitionOverlap(false);
            fragment.showNextFragment(subjectFragment);
            // Both names are lowercased before being sent as the event's parameters.
            final String className = schoolClass.getName().toLowerCase();
            final String schoolType = schoolClass.getSchoolType().getTarget()
                    .getName().toLowerCase();
            Traffic.getInstance().sendEvent(Traffic.TrafficEvent.START_CLASSBUTTON_CLICK, className, schoolType);
            // This path starts no asynchronous work, so the loading handle is released right after
            // the subject screen is shown.
            loadingDisposable.dispose();
            fragment.binding.getRoot().setVisibility(View.INVISIBLE);
        }
    }

}
