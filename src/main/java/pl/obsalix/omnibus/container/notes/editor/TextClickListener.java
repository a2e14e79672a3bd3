/*
 * Click handler for the note's text input. It turns the cursor back on, which NotesEditorFragment
 * hides when the keyboard closes, makes the input focusable, and then posts a follow-up to the
 * input's queue.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.view.View;
import android.widget.EditText;

public final class TextClickListener implements View.OnClickListener {
    public final NotesEditorFragment fragment;

    public TextClickListener(NotesEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NotesEditorFragment fragment1 = this.fragment;
        EditText searchInput = fragment1.binding.searchInput;
        searchInput.setCursorVisible(true);
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        fragment1.binding.searchInput.post(new androidx.activity.k_2(fragment1, 6));
    }
}
