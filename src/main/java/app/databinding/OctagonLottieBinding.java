/*
 * Binds a motion layout that holds Lottie animations. The constructor maps six ids plus the root,
 * passes the motion layout, two image views and three animation views to LottieMotionBinding, and
 * tags the root view with this binding. The dirty-flag methods then only move dirtyFlags between
 * pending and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

import pl.obsalix.omnibus.R;

public final class OctagonLottieBinding extends LottieMotionBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    public OctagonLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
    }

    private OctagonLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1, the octagon id, is not passed. The ellipses view (2) becomes imageView, and the
        // students_animation view (6) is cast to ImageView, so the layout must declare it as one.
        super(bindingComponent, root,
                (MotionLayout) bindings[0],
                (ImageView) bindings[2],
                (LottieAnimationView) bindings[3],
                (LottieAnimationView) bindings[4],
                (LottieAnimationView) bindings[5],
                (ImageView) bindings[6]);
        motionLayout.setTag(null);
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

    static {
        // Filled at class initialization, after the map field above is created and before any
        // constructor can read it.
        VIEW_INDEXES.put(R.id.octagon, 1);
        VIEW_INDEXES.put(R.id.ellipses, 2);
        VIEW_INDEXES.put(R.id.lottieGuy, 3);
        VIEW_INDEXES.put(R.id.lottieSchoolPrimary, 4);
        VIEW_INDEXES.put(R.id.lottieSchoolSecondary, 5);
        VIEW_INDEXES.put(R.id.students_animation, 6);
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
