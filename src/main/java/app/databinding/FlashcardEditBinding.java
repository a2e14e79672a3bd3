/*
 * Binds the flashcard set editor: the constructor maps ten ids plus the root, casts the title
 * field, four spinners, two buttons and the background view, and hands them to EditCardBinding.
 * The root ConstraintLayout is kept only as a local so its tag can be cleared, and the root view
 * is tagged with this binding. Nothing is bound afterwards, so the dirty-flag methods only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.edit.OmnibusCardViewCustomSpinner;

public final class FlashcardEditBinding extends EditCardBinding  {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.background, 1);
        VIEW_INDEXES.put(R.id.cv_titles_panel, 2);
        VIEW_INDEXES.put(R.id.et_flashcard_title, 3);
        VIEW_INDEXES.put(R.id.spinner_school_and_class, 4);
        VIEW_INDEXES.put(R.id.spinner_subject, 5);
        VIEW_INDEXES.put(R.id.spinner_scope, 6);
        VIEW_INDEXES.put(R.id.spinner_topic, 7);
        VIEW_INDEXES.put(R.id.invitationButtons, 8);
        VIEW_INDEXES.put(R.id.btn_edit_flashcard_set_left, 9);
        VIEW_INDEXES.put(R.id.btn_edit_flashcard_set_right, 10);
    }

    public long dirtyFlags = -1L;

    public FlashcardEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus ids 1 to 10; an id mapped to a higher slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_INDEXES));
    }

    private FlashcardEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: background (1), left and right
        // buttons (9, 10), title (3), then the spinners as school and class (4), scope (6),
        // subject (5), topic (7). Slots 2 and 8 are located but not passed.
        super(bindingComponent, root,
                (View) bindings[1],
                (Button) bindings[9],
                (Button) bindings[10],
                (EditText) bindings[3],
                (OmnibusCardViewCustomSpinner) bindings[4],
                (OmnibusCardViewCustomSpinner) bindings[6],
                (OmnibusCardViewCustomSpinner) bindings[5],
                (OmnibusCardViewCustomSpinner) bindings[7]);
        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[0];
        constraintLayout12.setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
