package app.common;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a radio group in step with pager pages. The child at each index stands for the page at
 * that position.
 */
public final class RadioGroupPageListener implements ViewPager.h_2 {
    public final RadioGroup radioGroup;
    public RadioGroupPageListener(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }
    @Override
    public void a(float offset) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(int position) {
        // The group needs a child for every page; otherwise getChildAt returns null and this
        // throws.
        radioGroup.getChildAt(position).performClick();
    }
}
