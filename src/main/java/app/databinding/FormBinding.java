/*
 * Base binding for a form with name and school inputs inside text input layouts, an error text, a
 * constraint Group, cancel, submit and next buttons, plain divider, background and overlay views,
 * and a scroll view. The constructor only copies its thirteen view arguments into public final
 * fields in parameter order. Several parameters share a type (three Buttons, three Views, two
 * TextInputLayouts), so a caller that swaps them still compiles but wires the wrong view. Zero is
 * passed as the observable field count.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final View divider;

    public final View background;

    public final View overlay;

    public final AutoCompleteTextView schoolInput;

    public final TextInputLayout schoolLayout;

    public final TextView errorText;

    public final EditText nameInput;

    public final TextInputLayout nameLayout;

    /**
     * A constraint Group controls the visibility of the widgets it references, not their position.
     */
    public final Group formGroup;

    public final Button submitButton;

    public final Button nextButton;

    public final NestedScrollView scrollView;

    public FormBinding(Object component, View view, Button button, View view2, View view3, View view4, AutoCompleteTextView autoCompleteTextView,
                       TextInputLayout textInputLayout, TextView textView, EditText editText, TextInputLayout textInputLayout2,
                       Group group, Button button2, Button button3, NestedScrollView nestedScrollView) {
        super(component, view, 0);
        this.cancelButton = button;
        this.divider = view2;
        this.background = view3;
        this.overlay = view4;
        this.schoolInput = autoCompleteTextView;
        this.schoolLayout = textInputLayout;
        this.errorText = textView;
        this.nameInput = editText;
        this.nameLayout = textInputLayout2;
        this.formGroup = group;
        this.submitButton = button2;
        this.nextButton = button3;
        this.scrollView = nestedScrollView;
    }
}
