/*
 * Text watcher that copies every title edit into the fragment's state and rechecks whether saving
 * is allowed.
 */
package pl.obsalix.omnibus.container.flashcard.edit;

import android.text.Editable;
import android.text.TextWatcher;

public final class TitleTextWatcher implements TextWatcher {
	public final EditFlashcardSetTitlesFragment fragment;

	public TitleTextWatcher(EditFlashcardSetTitlesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public final void afterTextChanged(Editable s) {
		// Runs after each change, so the stored title and the save button never lag behind the
		// text.
		fragment.fragmentData.setEtTitle(s.toString());
		fragment.updateSaveButtonState();
	}

}
