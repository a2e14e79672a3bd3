/*
 * A LockableViewPager whose page-change animation runs through a SlowScroller: the constructor
 * replaces ViewPager's private mScroller field by reflection, reusing ViewPager's static
 * sInterpolator so the easing curve stays the same. If either field is missing or inaccessible,
 * the exception is passed to ErrorReporter and the pager keeps its default scroller.
 */
package pl.obsalix.omnibus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import errors.ErrorReporter;

public class SubjectLockableViewPager extends LockableViewPager {

    public SubjectLockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // swap the pager's private scroller for a SlowScroller through reflection
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);

            // get(null) reads the static sInterpolator, which needs no instance.
            SlowScroller scroller = new SlowScroller(
                    getContext(),
                    (Interpolator) sInterpolator.get(null));
            mScroller.set(this, scroller);
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }
    }
}
