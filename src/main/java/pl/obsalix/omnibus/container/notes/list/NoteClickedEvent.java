/*
 * Event posted on EventBus when a note row is clicked in mode 1; NotesFragment handles it on the
 * main thread by opening the editor for the note's id.
 */
package pl.obsalix.omnibus.container.notes.list;

import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

/**
 * Event send when note is pressed
 */

public final class NoteClickedEvent {
	public final NotePreview notePreview;

	public NoteClickedEvent(NotePreview notePreview) {
		this.notePreview = notePreview;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof NoteClickedEvent)) return false;
		final NoteClickedEvent other = (NoteClickedEvent) o;
		final Object this$note = this.notePreview;
		final Object other$note = other.notePreview;
		if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Only notePreview counts for equality and hash; a null note hashes as 1*59+43 = 102.
		final int PRIME = 59;
		int result = 1;
		final Object $note = this.notePreview;
		result = result * PRIME + ($note == null ? 43 : $note.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "NoteClickedEvent(note=" + this.notePreview + ")";
	}
}
