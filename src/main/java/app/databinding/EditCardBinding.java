/*
 * Abstract holder for a card-editing layout with a header view, save and cancel buttons, a text
 * input and four custom spinners. A subclass supplies all eight views in parameter order and
 * stores none of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.flashcard.edit.OmnibusCardViewCustomSpinner;

public abstract class EditCardBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    public final View headerView;
    public final Button saveButton;
    public final Button cancelButton;
    public final EditText textInput;
    public final OmnibusCardViewCustomSpinner firstSpinner;
    public final OmnibusCardViewCustomSpinner secondSpinner;
    public final OmnibusCardViewCustomSpinner thirdSpinner;
    public final OmnibusCardViewCustomSpinner fourthSpinner;

    public EditCardBinding(Object obj, View view, View headerView, Button saveButton, Button cancelButton, EditText textInput, OmnibusCardViewCustomSpinner firstSpinner, OmnibusCardViewCustomSpinner secondSpinner, OmnibusCardViewCustomSpinner thirdSpinner, OmnibusCardViewCustomSpinner fourthSpinner) {
        // 0 local fields: ViewDataBinding watches no observables for this layout.
        super(obj, view, 0);
        this.headerView = headerView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.textInput = textInput;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
    }
}
