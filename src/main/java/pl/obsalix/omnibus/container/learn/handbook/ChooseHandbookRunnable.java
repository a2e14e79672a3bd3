/*
 * An RxJava Action whose run does one thing chosen by kind: 0 finishes loading
 * ChooseHandbookFragment, 1 calls NotesFragment.onDeleteCanceled, and any other value disposes a
 * LoadingDisposable. target must match the class its kind casts to.
 */
package pl.obsalix.omnibus.container.learn.handbook;

import androidx.viewpager.widget.ViewPager;

import pl.obsalix.omnibus.container.notes.list.NotesFragment;

public final class ChooseHandbookRunnable implements io.reactivex.functions.Action {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChooseHandbookFragment fragment = (ChooseHandbookFragment) target;
                fragment.progressDialog.dismiss();
                // The pager receives its adapter only here, after onBusData has filled handbooks.
                fragment.binding.pager.setAdapter(fragment.adapter);
                ViewPager pager = fragment.binding.pager;
                HandbookPagerAdapter adapter = fragment.adapter;
                Long selectedHandbookId = adapter.selectedHandbookId;
                // open the page of the active handbook, the first page when there is none
                int position = 0;
                // For handbook ids 5, 9 and 12 with 9 active, position becomes 1. An active id
                // that is not in the list leaves position at 0.
                if (selectedHandbookId != null) {
                    int lastIndex = adapter.handbooks.size() - 1;
                    for (int index = 0; index <= lastIndex; index++) {
                        if (adapter.handbooks.get(index).getId() == adapter.selectedHandbookId.longValue()) {
                            position = index;
                            break;
                        }
                    }
                }
                // showPage is called directly so the labels and arrows are set even when
                // setCurrentItem changes no page, as for position 0 on a fresh adapter.
                fragment.showPage(position);
                pager.setCurrentItem(position);
                return;
            }
            case 1:
                NotesFragment.onDeleteCanceled((NotesFragment) target);
                return;
            default:
                ((app.common.LoadingDisposable) target).dispose();
                return;
        }
    }

    public ChooseHandbookRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
