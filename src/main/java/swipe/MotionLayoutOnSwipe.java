package swipe;

import androidx.viewpager.widget.ViewPager;

import java.util.function.Consumer;

/**
 * Page listener of the Learn screen's subject pager: hands the position of each newly selected
 * subject page on.
 */
public final class MotionLayoutOnSwipe extends ViewPager.SimpleOnPageChangeListener {
    public final Consumer<Object> onPageSelected;

    public MotionLayoutOnSwipe(Consumer<Object> onPageSelected) {
        this.onPageSelected = onPageSelected;
    }

    @Override
    public final void onPageSelected(int position) {
        onPageSelected.accept(position);
    }
}
