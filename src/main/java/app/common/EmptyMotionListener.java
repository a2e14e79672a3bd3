package app.common;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Every callback is a no-op, so subclasses override only the callbacks they use.
 */
public class EmptyMotionListener implements MotionLayout.i_2 {
    @Override
    public void c() {}

    @Override
    public void d(MotionLayout layout) {}

    @Override
    public void b(MotionLayout layout) {}
}
