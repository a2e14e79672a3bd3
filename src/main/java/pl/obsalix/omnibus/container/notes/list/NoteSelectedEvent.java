/*
 * Event whose count NotesFragment shows as the screen message, with the tab title shown instead
 * when the count is zero.
 */
package pl.obsalix.omnibus.container.notes.list;

/**
 * Event carrying the number of selected notes
 */
public final class NoteSelectedEvent {
	public final int count;

	public NoteSelectedEvent(int count) {
		this.count = count;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof NoteSelectedEvent)) return false;
		final NoteSelectedEvent other = (NoteSelectedEvent) o;
		if (this.count != other.count) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// The hash is 59 + count; e.g. a count of 3 gives 62.
		result = result * PRIME + this.count;
		return result;
	}

	@Override
	public String toString() {
		return "NoteSelectedEvent(count=" + this.count + ")";
	}
}
