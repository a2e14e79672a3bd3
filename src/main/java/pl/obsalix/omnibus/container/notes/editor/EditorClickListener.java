/*
 * Click listener shared by two NotesEditorFragment views and switched by mode. Mode 0 is set on
 * the note title input: it makes the input editable again and then asks for the keyboard. Any
 * other mode is set on the shadow overlay by detachTopic: it dismisses the undo snackbar and hides
 * the shadow again.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.view.View;
import android.widget.EditText;

public final class EditorClickListener implements View.OnClickListener {
    public final int mode;
    public final NotesEditorFragment fragment;

    public EditorClickListener(NotesEditorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                NotesEditorFragment fragment = this.fragment;
                EditText noteInput = fragment.binding.noteInput;
                noteInput.setCursorVisible(true);
                noteInput.setFocusable(true);
                noteInput.setFocusableInTouchMode(true);
                // Posted to the input's queue so the keyboard request runs after the focus
                // settings above have been applied.
                fragment.binding.noteInput.post(new ShowKeyboardRunnable(fragment));
                return;
            }
            default: {
                NotesEditorFragment fragment = this.fragment;
                fragment.binding.undoSnackbar.hide();
                fragment.binding.shadow.setVisibility(View.INVISIBLE);
                // Detaching the listener pairs with detachTopic, which attaches a new one each
                // time it shows the shadow.
                fragment.binding.shadow.setOnClickListener(null);
                return;
            }
        }
    }
}
