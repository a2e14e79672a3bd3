/*
 * Binds a chooser layout with a top oval, a container view, note and flashcard IconCircleView
 * buttons, and a close button inside a FrameLayout. mapViews fills a seven-slot array, with the
 * root ConstraintLayout at slot 0 and the id-mapped views at 1 to 6. The constructor passes four
 * of these views to AvatarChooserBaseBinding, clears the root's plain tag, tags the root with this
 * binding and invalidates. After that the binding only tracks a dirty flag and accepts no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingKeys;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.IconCircleView;

public final class NoteFlashcardBinding extends AvatarChooserBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ovalTop, 1);
        viewIdMap.put(R.id.containerView, 2);
        viewIdMap.put(R.id.noteButton, 3);
        viewIdMap.put(R.id.flashcardButton, 4);
        viewIdMap.put(R.id.closeButtonArea, 5);
        viewIdMap.put(R.id.closeButton, 6);
    }

    public NoteFlashcardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap);
        return bindings;
    }

    private NoteFlashcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the close-button area from slot 5, the container from 2, the flashcard
        // button from 4 and the note button from 3; the close image at slot 6 and the oval at slot
        // 1 are only cast locally.
        super(bindingComponent, root, (FrameLayout) bindings[5], (View) bindings[2], (IconCircleView) bindings[4], (IconCircleView) bindings[3]);
        ImageView closeButton = (ImageView) bindings[6];
        FrameLayout closeButtonArea = (FrameLayout) bindings[5];
        View containerView = (View) bindings[2];
        IconCircleView flashcardButton = (IconCircleView) bindings[4];
        IconCircleView noteButton = (IconCircleView) bindings[3];
        ImageView ovalTop = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so a caller setting a variable learns that it was not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind of this layout.
        return false;
    }
}
