/*
 * Swipe handler for the notes list: swipes are off while the fragment is in selection mode, and
 * after the base class handles a swipe, the empty state is refreshed from the adapter's remaining
 * items.
 */
package pl.obsalix.omnibus.container.notes.list;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeCallback;

public final class NotesSwipeCallback extends SwipeCallback {

	public final NotesFragment fragment;

	public NotesSwipeCallback(
			NotesFragment fragment, NotesListAdapter adapter, Drawable deleteDrawable, ColorDrawable colorBg
	) {
		super(adapter, deleteDrawable, colorBg);
		this.fragment = fragment;
	}

	@Override
	public final boolean isItemViewSwipeEnabled() {
		return !fragment.selectionMode;
	}

	@Override
	public final void onSwiped(
			RecyclerView.ViewHolder viewHolder,
			int direction
	) {
		super.onSwiped(viewHolder, direction);

		// This is checked after super.onSwiped, so any change the base class made to the items is
		// counted.
		boolean hasNotes = !fragment.adapter.items.isEmpty();
		fragment.updateEmptyState(hasNotes);
	}
}
