/*
 * Mutable box for one note id, passed into the note editor's data.
 */
package pl.obsalix.omnibus.container.notes.editor;

public final class NoteIdHolder {
	public long noteId;

	public NoteIdHolder(long noteId) {
		this.noteId = noteId;
	}
}
