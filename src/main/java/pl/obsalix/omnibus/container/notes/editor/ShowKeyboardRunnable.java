/*
 * Opens the soft keyboard for the note title input through KeyboardUtils. EditorClickListener
 * posts it after it has made the input focusable.
 */
package pl.obsalix.omnibus.container.notes.editor;

import utils.KeyboardUtils;

public final class ShowKeyboardRunnable implements Runnable {
        public final NotesEditorFragment fragment;

    public ShowKeyboardRunnable ( NotesEditorFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public final void run ( ) {
        NotesEditorFragment fragment = this.fragment;
        int dummyId = NotesEditorFragment.dummyId;
        // requireContext throws if the fragment is detached by the time the posted runnable runs.
        KeyboardUtils.showKeyboard ( fragment.requireContext ( ), fragment.binding.noteInput );
    }
}
