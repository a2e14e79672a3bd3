/*
 * RxJava error callback that passes the received Throwable to ErrorReporter.show with the
 * fragment's context. NotificationClickListener uses it when saving the note fails.
 */
package pl.obsalix.omnibus.container.notes.editor;

import androidx.fragment.app.Fragment;

import errors.ErrorReporter;

public final class ErrorToastConsumer implements io.reactivex.functions.Consumer {
    public final NotesEditorFragment fragment;

    public ErrorToastConsumer(NotesEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        Fragment fragment = this.fragment;
        Throwable exception = (Throwable) object;
        int dummyId = NotesEditorFragment.dummyId;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        ErrorReporter.show(fragment.requireContext(), exception);
    }
}
