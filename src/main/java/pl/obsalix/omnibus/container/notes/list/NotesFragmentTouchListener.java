/*
 * Any touch on the notes list commits the undoable deletion; returning false leaves the touch to
 * the list's normal scrolling and clicks.
 */
package pl.obsalix.omnibus.container.notes.list;

import android.view.MotionEvent;
import android.view.View;

public final class NotesFragmentTouchListener implements View.OnTouchListener {

	public final NotesFragment fragment;

	public NotesFragmentTouchListener(NotesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		fragment.clearSelectionAndNotify();
		return false;
	}
}
