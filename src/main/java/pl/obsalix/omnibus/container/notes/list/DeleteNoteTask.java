package pl.obsalix.omnibus.container.notes.list;

import app.callbacks.i0_2;
import app.callbacks.v0_2;

import ed.l_2;
import ed.q_2;

import pd.b_2;
import pd.n_2;

public final class DeleteNoteTask implements id.a_2 {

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

		// Matches against the adapter's items at the moment run() executes. Only the first preview
		// with this id is taken.
		l_2 expectedNote = q_2.fromIterable(adapter.items)
				.map(new di.b_2(1))
				.filter(new NoteIdMatcher(noteId))
				.firstElement();

		v0_2 mapper = new v0_2(adapter, 4);
		new n_2<>(expectedNote, new i0_2(1))
				.b(new b_2<>(mapper));
	}
}
