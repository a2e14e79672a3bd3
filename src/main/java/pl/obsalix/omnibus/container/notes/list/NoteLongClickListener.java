/*
 * A long press switches the list between mode 1 and mode 2, and selects the pressed note on
 * entering mode 2.
 */
package pl.obsalix.omnibus.container.notes.list;

import android.view.View;

public final class NoteLongClickListener implements View.OnLongClickListener {

	public final NotesListAdapter.NoteViewHolder holder;

	public NoteLongClickListener(NotesListAdapter.NoteViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final boolean onLongClick(View v) {

		NotesListAdapter adapter = holder.adapter;

		if (adapter.mode == 1) {
			adapter.setMode(2);
			holder.toggleSelection(holder.item);
		} else {
			adapter.setMode(1);
		}

		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
