/*
 * Keeps a RadioGroup in step with a ViewPager by clicking the radio child whose index equals the
 * selected page; scroll events are ignored.
 */
package app.common;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

public final class RadioGroupPageListener implements ViewPager.OnPageChangeListener {
    public final RadioGroup radioGroup;
    public RadioGroupPageListener(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page order must match child order; a position past the last child gets null here and the
        // click throws.
        radioGroup.getChildAt(position).performClick();
    }
}
