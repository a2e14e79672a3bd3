package pl.obsalix.omnibus.container.notes.editor;

import app.common.LoadingDisposable;

/**
 * Disposes the loading work first, then makes the attached-topic link (dividerTop) clickable again.
 */
public final class NotesEditorDisposeTask implements io.reactivex.functions.Action {

	public final NotesEditorFragment fragment;
	public final LoadingDisposable disposable;

	public NotesEditorDisposeTask(NotesEditorFragment fragment, LoadingDisposable disposable) {
		this.fragment = fragment;
		this.disposable = disposable;
	}

	@Override
	public void run() {
		disposable.dispose();
		fragment.binding.dividerTop.setClickable(true);
	}
}
