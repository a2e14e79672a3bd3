/*
 * Binding with no variables for the toast: mapBindings fills three slots, the avatar and title go
 * to the parent, the root is tagged with this binding and the dirty mark is set; executing only
 * clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;
import pl.obsalix.omnibus.R;

/**
 * Binding of view_flashcard_toast_message_for_teacher; the layout binds no variables.
 */
public final class FlashcardToastMessageBinding extends ImageTextBaseBinding {
    /**
     * Slots 1 and 2; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; 0 means up to date.
     */
    public long mDirtyFlags = -1L;

    public FlashcardToastMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FlashcardToastMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast separately on the next line only to clear its layout tag.
        super(bindingComponent, root, (OpracowaniaImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules the pending bindings, which here means executeBindings clearing
        // the flag again.
        requestRebind();
    }
}
