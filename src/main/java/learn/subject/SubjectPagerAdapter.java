/*
 * Supplies a view pager with one SubjectProgressView2 per subject in the mutable subjects list,
 * and the page count is that list's size.
 */
package learn.subject;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;

import androidx.viewpager.widget.PagerAdapter;

public final class SubjectPagerAdapter extends PagerAdapter {
    public ArrayList subjects = new ArrayList();

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        // Creates a new view on every request and adds it to the container; the view itself is the
        // page key that isViewFromObject matches by identity and destroyItem removes.
        SubjectProgressView2 subjectProgressView = new SubjectProgressView2(viewGroup.getContext(), (SchoolSubject) this.subjects.get(position));
        viewGroup.addView(subjectProgressView);
        return subjectProgressView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.subjects.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is destroyed
        // and rebuilt from the current subjects list.
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
