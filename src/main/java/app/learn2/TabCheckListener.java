/*
 * Turns a radio-button check into a pager page change: the first radio selects the FLASHCARDS page
 * and the second selects the QUIZZES page.
 */
package app.learn2;

import android.widget.RadioGroup;

import app.databinding.PagerTabBaseBinding;

public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener
{
    public final PagerTabBaseBinding binding;

    public TabCheckListener(PagerTabBaseBinding binding) { this.binding = binding; }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        final PagerTabBaseBinding b = binding;

        // Page indexes are enum ordinals, matching ContentMorePagerAdapter's lookup order. Any
        // other checked id, such as -1 when the group is cleared, changes nothing.
        if (checkedId == b.firstRadio.getId()) b.pager.setCurrentItem(ContentMoreType.FLASHCARDS.ordinal());
        else if (checkedId == b.secondRadio.getId()) b.pager.setCurrentItem(ContentMoreType.QUIZZES.ordinal());
    }
}
