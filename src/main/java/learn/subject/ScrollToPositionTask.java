/*
 * Moves a subjects view pager to a position and resets the animations of all other pages. It
 * captures the view, the target position and the subject list at construction, so it can be posted
 * and run later.
 */
package learn.subject;


import java.util.List;

import app.databinding.BaseSubjectsPagerBinding;

import pl.obsalix.omnibus.container.learn.subject.SubjectsAnimatedView;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import timber.log.Timber;

public final class ScrollToPositionTask implements Runnable {
    public final SubjectsAnimatedView subjectsView;
    public final int position;
    public final List subjectList;

    public ScrollToPositionTask(SubjectsAnimatedView subjectsAnimatedView, int position,
                                List list) {
        this.subjectsView = subjectsAnimatedView;
        this.position = position;
        this.subjectList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubjectsAnimatedView subjectsAnimatedView = this.subjectsView;
        int position = this.position;
        List list = this.subjectList;
        BaseSubjectsPagerBinding baseSubjectsPagerBinding = subjectsAnimatedView.binding;
        // Returns without doing anything when the view has no binding or the binding has no pager,
        // so a run queued after teardown is a no-op.
        if (baseSubjectsPagerBinding == null || baseSubjectsPagerBinding.viewPager == null) {
            return;
        }
        Timber.d("scroll to position on viewPager post: %d",
                Integer.valueOf(position));
        Timber.d("setCurrentItem to position: %d",
                Integer.valueOf(position));
        // Set before setCurrentItem, so the marker is already in place when the page change is
        // requested.
        subjectsAnimatedView.changeType =
                SubjectsAnimatedView.ChangeType.SET_CURRENT_ITEM;
        baseSubjectsPagerBinding.viewPager.setCurrentItem(position);
        // Gives every index other than the target the icon animation of the subject at the same
        // index. For a list of 4 with position 1, indexes 0, 2 and 3 are reset. The loop assumes
        // animations holds at least list.size() entries.
        for (int index = 0; index < list.size(); index++) {
            if (index != position) {
                Timber.d("set animation for another position: %d",
                        Integer.valueOf(index));
                subjectsAnimatedView.animations.get(index).setAnimation(
                                ((SchoolSubject) list.get(index)).getIconPath());
            }
        }
    }
}
