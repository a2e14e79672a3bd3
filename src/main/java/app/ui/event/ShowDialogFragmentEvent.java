/*
 * Event carrying a dialog to show; the constructor accepts only a questionnaire dialog, but the
 * field is exposed as a plain DialogFragment.
 */
package app.ui.event;

import androidx.fragment.app.DialogFragment;
import app.questionnaire.dialog.QuestionnaireDialogFragment;
import lombok.Data;

@Data
public final class ShowDialogFragmentEvent {
	public final DialogFragment dialog;

	public ShowDialogFragmentEvent(QuestionnaireDialogFragment dialog) {
		this.dialog = dialog;
	}
}
