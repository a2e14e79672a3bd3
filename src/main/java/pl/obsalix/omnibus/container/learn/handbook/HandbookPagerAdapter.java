/*
 * Backs the handbook pager. handbooks and selectedHandbookId are public and set by callers, and
 * getCount follows the list. Each page is a new HandbookPageFragment whose icon shows whether its
 * handbook is the selected one, while every page shows the same subject and school type names.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import pl.obsalix.omnibus.model.dao.handbook.Handbook;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

public final class HandbookPagerAdapter extends FragmentStatePagerAdapter {

    public final SchoolType schoolType;
    public final SchoolSubject schoolSubject;
    public Long selectedHandbookId = null;
    public ArrayList<Handbook> handbooks = new ArrayList<>();

    public HandbookPagerAdapter(FragmentManager fm, SchoolType schoolType, SchoolSubject schoolSubject) {
        super(fm);
        this.schoolType = schoolType;
        this.schoolSubject = schoolSubject;
    }

    @Override
    public final int getCount() {
        return handbooks.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged makes the pager drop and
        // rebuild all pages. This is how refresh brings each active icon up to date.
        return -2;
    }

    /**
     * The page of one handbook: the subject and school type names, with the icon marking the
     * active handbook.
     */
    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isActiveHandbook", isSelected(position));
        arguments.putString("schoolSubjectId", schoolSubject.getName());
        arguments.putString("schoolTypeId", schoolType.getName());
        HandbookPageFragment fragment = new HandbookPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * False for every position while selectedHandbookId is null. position must be a valid index
     * into handbooks.
     */
    public final boolean isSelected(int position) {
        return selectedHandbookId != null && handbooks.get(position).getId() == selectedHandbookId.longValue();
    }


    /** Redraws the pages after the selected handbook changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
