/*
 * Binds a flashcard detail card: the constructor maps six slots, passes the two description texts,
 * the title text and the root layout to TitleCardBinding, and tags the root view with this
 * binding. The dirty flag is the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.obsalix.omnibus.R;

public final class FlashcardDetailBinding extends TitleCardBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.finalImage, 1);
        VIEW_INDEXES.put(R.id.fav_icon, 2);
        VIEW_INDEXES.put(R.id.description, 3);
        // The title id comes from the uCrop library's R class, not the app's own, so the layout's
        // title view must carry that id to land in slot 4.
        VIEW_INDEXES.put(com.yalantis.ucrop.R.id.title, 4);
        VIEW_INDEXES.put(R.id.description_more, 5);
    }

    public long dirtyFlags = -1L;

    public FlashcardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and five mapped ids at 1 to 5; slots 1 and 2 are found but not
        // passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private FlashcardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order here is description (3), description_more (5), root (0), title (4), which
        // differs from the slot order.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4]);
        rootLayout.setTag(null);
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
