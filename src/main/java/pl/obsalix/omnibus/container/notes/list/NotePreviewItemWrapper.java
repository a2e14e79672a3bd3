/*
 * Adapter row item that pairs a note preview with its selection flag; the adapter's items,
 * pendingItems and previousItems lists hold these.
 */
package pl.obsalix.omnibus.container.notes.list;

import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;

public final class NotePreviewItemWrapper {

	public NotePreview notePreview;
	public boolean selected;

	public NotePreviewItemWrapper(NotePreview notePreview) {
		this.notePreview = notePreview;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof NotePreviewItemWrapper)) return false;
		final NotePreviewItemWrapper other = (NotePreviewItemWrapper) o;
		// Equality includes selected, so toggling selection makes a wrapper unequal to its former
		// state and changes its hash.
		if (this.selected != other.selected) return false;
		final Object this$notePreview = this.notePreview;
		final Object other$notePreview = other.notePreview;
		if (this$notePreview == null ? other$notePreview != null : !this$notePreview.equals(other$notePreview))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Example: selected true with a null note gives (59+79)*59+43 = 8185.
		result = result * PRIME + (this.selected ? 79 : 97);
		final Object $notePreview = this.notePreview;
		result = result * PRIME + ($notePreview == null ? 43 : $notePreview.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "NotePreviewItemWrapper(notePreview=" + this.notePreview + ", selected=" + this.selected + ")";
	}
}
