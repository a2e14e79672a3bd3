/*
 * Click listener whose mode chooses one of three handlers and how the three stored objects are
 * cast. Mode 0 is the topic divider in NotesEditorFragment: it opens the topic's learn content,
 * first saving any pending note changes. Mode 1 passes the notification and an AppRepository to
 * NewSchoolYearNotification.onSeenButtonClick, and any other mode passes them to
 * OlympiadFinishedNotification.handleClick.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.view.View;

import app.common.LoadingDisposable;

import app.content.AppRepository;

import entity.Result;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotification;
import pl.obsalix.omnibus.fcm.olympiadfinished.OlympiadFinishedNotification;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Result notification;
    public final Object payload;

    public NotificationClickListener(Object owner, Result notification, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.notification = notification;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NotesEditorFragment fragment = (NotesEditorFragment) this.owner;
                SchoolTopic topic = (SchoolTopic) this.notification;
                ClassContext context = (ClassContext) this.payload;
                // The divider stops taking clicks from here on, so a second tap cannot start
                // another sync or navigation.
                fragment.binding.dividerTop.setClickable(false);
                // With pending changes, the note is first saved or deleted behind a progress
                // dialog. NotesEditorDisposeTask runs when the sync ends however it ends,
                // NotesEditorLoadTask runs after success with the topic and context, and
                // ErrorToastConsumer reports a failure.
                if (fragment.fragmentData.getNote().isNeedSyncWithRemote()) {
                    LoadingDisposable disposable = new LoadingDisposable(fragment.requireContext(), fragment.fragmentData.getNote().isNeedDelete() ? R.string.notes_progress_dialog_delete : R.string.notes_progress_dialog_save);
                    io.reactivex.Completable completable = fragment.fragmentData.getNote().syncWithRemote();
                    NotesEditorDisposeTask disposeTask = new NotesEditorDisposeTask(fragment, disposable);
                    io.reactivex.Completable finallyCompletable = completable.doFinally(disposeTask);
                    NotesEditorLoadTask loadTask = new NotesEditorLoadTask(fragment, topic, context);
                    ErrorToastConsumer errorConsumer = new ErrorToastConsumer(fragment);
                    io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, loadTask);
                    finallyCompletable.subscribe(observer);
                    fragment.disposables.add(observer);
                } else {
                    // With nothing pending, the learn content opens right away.
                    fragment.openTopicLearnContent(context, topic);
                }
                return;
            }
            case 1:
                NewSchoolYearNotification.onSeenButtonClick((NewSchoolYearNotification) this.owner, (Notification) this.notification, (AppRepository) this.payload, view);
                return;
            default:
                OlympiadFinishedNotification.handleClick((OlympiadFinishedNotification) this.owner, (Notification) this.notification, (AppRepository) this.payload, view);
                return;
        }
    }
}
