/*
 * Abstract binding base holding a ConstraintLayout container and a SubjectLockableViewPager;
 * SubjectsPagerBinding fills both from its mapped views and then clears the container's tag. No
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.SubjectLockableViewPager;

public abstract class BaseSubjectsPagerBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final SubjectLockableViewPager viewPager;

    public BaseSubjectsPagerBinding(Object bindingComponent, View root, ConstraintLayout container, SubjectLockableViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.viewPager = viewPager;
    }


}
