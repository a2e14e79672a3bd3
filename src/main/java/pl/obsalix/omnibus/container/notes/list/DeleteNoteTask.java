/*
 * Action that finds the first adapter row whose note has the stored id and passes it, mapped by
 * NotePreviewRowMapper, to an EmptiedNoteRemover; if no row matches, the Maybe completes empty and
 * nothing reaches it.
 */
package pl.obsalix.omnibus.container.notes.list;

import app.callbacks.NotePreviewRowMapper;
import app.callbacks.EmptiedNoteRemover;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Maybe;

public final class DeleteNoteTask implements io.reactivex.functions.Action {

	public final NotesListAdapter adapter;
	public final long noteId;

	public DeleteNoteTask(NotesListAdapter adapter, long noteId) {
		this.adapter = adapter;
		this.noteId = noteId;
	}

	@Override
	public void run() {
		final NotesListAdapter adapter = this.adapter;
		final long noteId = this.noteId;

		// No scheduler is set, so this runs synchronously on subscribe; values reaching the filter
		// must be NotePreview because NoteIdMatcher.test casts them, and firstElement stops at the
		// first match.
		Maybe expectedNote = Observable.fromIterable(adapter.items)
				.map(new di.b_2(1))
				.filter(new NoteIdMatcher(noteId))
				.firstElement();

		EmptiedNoteRemover mapper = new EmptiedNoteRemover(adapter, 4);
		expectedNote.map(new NotePreviewRowMapper(1))
				.subscribe(mapper);
	}
}
