/*
 * Abstract data-binding base that holds a RecyclerView and the MotionLayout root that contains it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerMotionBinding extends ViewDataBinding
{
    public final RecyclerView recyclerList;
    public final MotionLayout motionRoot;
    
    /**
     * The list comes before the motion layout in the arguments. The 0 passed up means no
     * observable fields are watched.
     */
    public RecyclerMotionBinding(final Object o, final View view, final RecyclerView recyclerList, final MotionLayout motionRoot) {
        super(o, view, 0);
        this.recyclerList = recyclerList;
        this.motionRoot = motionRoot;
    }
}
