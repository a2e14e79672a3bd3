/*
 * Binds a photo viewer layout with a toolbar, a back arrow, a PhotoView and an
 * OpracowaniaImageView. The static table assigns slots 1 to 4, and mapBindings builds a five-entry
 * array with the root in slot 0. The private constructor casts the slots and forwards them to
 * PhotoViewBinding, then tags the root and calls invalidateAll. There are no variables, so binding
 * passes only clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public final class PhotoBinding extends PhotoViewBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.backArrow, 2);
        sparseIntArray.put(R.id.imageView, 3);
        sparseIntArray.put(R.id.opracowaniaImageView, 4);
    }

    public PhotoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private PhotoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not the slot order: back arrow (2),
        // photo view (3), image view (4), then toolbar (1).
        super(dataBindingComponent, view, (ImageView) objArr[2], (PhotoView) objArr[3], (OpracowaniaImageView) objArr[4], (View) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
