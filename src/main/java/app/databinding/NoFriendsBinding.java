/*
 * Binds an empty-friends screen whose root ConstraintLayout sits in slot 0 and whose seven
 * id-mapped views fill slots 1 to 7. Only the add-friend button in slot 7 reaches
 * SingleButtonBinding; the images, texts and content layout are cast into locals. No variables
 * exist, so dirtyFlags alone records pending work: the constructor leaves it at 1 through
 * invalidateAll, and executeBindings returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;

import pl.obsalix.omnibus.R;

public final class NoFriendsBinding extends SingleButtonBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backgroundBlocks, 1);
        sparseIntArray.put(R.id.lws_no_friends_content, 2);
        sparseIntArray.put(R.id.octagon, 3);
        sparseIntArray.put(R.id.finalImage, 4);
        // The title id is read from the ucrop library's R class, while the other ids come from the
        // app's R.
        sparseIntArray.put(com.yalantis.ucrop.R.id.title, 5);
        sparseIntArray.put(R.id.description, 6);
        sparseIntArray.put(R.id.addFriendButton, 7);
    }

    public NoFriendsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view));
    }

    private static Object[] mapViews(androidx.databinding.DataBindingComponent component, View view) {
        // 8 slots: the root plus the seven ids above; a view whose id is not in the tree leaves
        // its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds);
        return bindings;
    }

    private NoFriendsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The button from slot 7 is the only superclass argument.
        super(component, view, (Button) bindings[7]);
        Button addFriendButton = (Button) bindings[7];
        ImageView backgroundBlocks = (ImageView) bindings[1];
        TextView description = (TextView) bindings[6];
        ImageView finalImage = (ImageView) bindings[4];
        ConstraintLayout content = (ConstraintLayout) bindings[2];
        ImageView octagon = (ImageView) bindings[3];
        TextView title = (TextView) bindings[5];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
