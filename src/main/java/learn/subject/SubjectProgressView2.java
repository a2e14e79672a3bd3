/*
 * Shows one school subject's name and its diamond progress. While attached, the view is registered
 * on the default EventBus. A sticky RepositoryError event that carries a repository starts a
 * subscription to that subject's diamond count for the session's class, and the mapped progress is
 * handed to an EventRouter. updateProgress shows or hides the progress widget and posts a
 * SubjectProgressReadyEvent. Detaching unregisters from the bus and disposes the subscription.
 */
package learn.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.callbacks.EventRouter;
import app.content.AppRepository;
import app.content.RepositoryError;
import app.databinding.SubjectProgressBaseBinding;
import app.diamonds.DiamondCountRepository;
import app.repository.ObservableRepository;

import clicks.ImageClickListener;

import events.SubjectProgressReadyEvent;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class SubjectProgressView2 extends FrameLayout {
    /**
     * True until the first animated appearance has run, then false for the rest of this view's
     * life.
     */
    public boolean animated;
    public SubjectProgressBaseBinding binding;
    public AppRepository viewModel;
    public io.reactivex.disposables.Disposable disposable;
    public final SchoolSubject subject;
    public final long subjectId;
    public DiamondsProgress progress;
    public static final int INITIAL_VALUE = 0;


    public SubjectProgressView2(Context context, SchoolSubject subject) {
        super(context);
        this.animated = true;
        this.subject = subject;
        this.subjectId = subject.getId();
        // With attachToParent set to true, the inflated layout becomes a child of this frame.
        this.binding = (SubjectProgressBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_learn_subject, this, true, null);
        this.binding.text.setText(subject.getName());

    }

    public void updateProgress(DiamondsProgress diamondsProgress) {
        this.progress = diamondsProgress;
        // A null progress or a maximum of zero counts as no progress and hides the widget below.
        boolean hasProgress = diamondsProgress != null && diamondsProgress.getMax() != 0;
        if (hasProgress) {
            this.binding.progressView.setProgress(this.progress);
            this.binding.progressView.setOnClickListener(new ImageClickListener(this, 7));
            // Posted on every update that has progress, even when the widget is already showing.
            EventBus.getDefault().post(new SubjectProgressReadyEvent(this.subjectId));
            // Only an INVISIBLE widget goes through the show and scale step; a VISIBLE or GONE one
            // keeps its visibility and scale and only gets the new values.
            if (this.binding.progressView.getVisibility() != View.INVISIBLE) {
                return;
            }
            // Animate the first appearance only; later ones show at full size at once.
            if (this.animated) {
                this.binding.progressView.setVisibility(View.VISIBLE);
                this.binding.progressView.setScaleX(0.0f);
                this.binding.progressView.setScaleY(0.0f);
                // Grows from nothing to 0.9 scale over 300 ms.
                this.binding.progressView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(300L).start();
                this.animated = false;
                return;
            }
            this.binding.progressView.setVisibility(View.VISIBLE);
            // Same final 0.9 scale as the animated path, applied at once.
            this.binding.progressView.setScaleX(0.9f);
            this.binding.progressView.setScaleY(0.9f);
            return;
        }
        this.binding.progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscriber is sticky, so registering here delivers the last posted RepositoryError
        // immediately.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and disposing stop events and query results from reaching a view that is
        // off screen; clearing the field lets a later attach start a new subscription.
        EventBus.getDefault().unregister(this);
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
            this.disposable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RepositoryError repositoryError) {
        AppRepository appRepository = repositoryError.repository;
        if (appRepository != null) {
            this.viewModel = appRepository;
            // Reapplies the progress already held, so the widget shows it before the new query
            // emits.
            if (this.progress != null) {
                updateProgress(this.progress);
            }
            AppRepository repository = this.viewModel;
            long schoolSubjectId = this.subjectId;
            ObservableRepository observableRepository =
                    repository.diamondDao;
            long classId = SessionManager.instance.getClassId();
            // Disposing the previous subscription keeps at most one live query per view when the
            // sticky event is delivered again, such as after reattaching.
            if (this.disposable != null) {
                this.disposable.dispose();
            }
            // Queries on the io scheduler and delivers on the main thread with delayError true,
            // maps each DiamondCount to its progress with variant 0, and sends errors to
            // ResultHandler variant 0, which reports them.
            this.disposable = observableRepository.observe(new
                    DiamondCountRepository.QueryParams(1,
                    classId, schoolSubjectId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                        true).map(new MappingFunction(0)).subscribe(new EventRouter(this,
                    3), new ResultHandler(
                    0));
        }
    }

    public long getSchoolSubjectId() {
        return this.subjectId;
    }

    public String getSubjectName() {
        return subject.getName();
    }
}
