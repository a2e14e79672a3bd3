/*
 * Acts as an RxJava Action whose variant decides both the action and how the target is cast.
 * Variant 0 collapses a saved fragment's motion layout and schedules a follow-up on the main
 * thread 300 ms later. Variant 1 dismisses a progress dialog. Any other variant logs each DAO of a
 * repository and clears its skipped IDs.
 */
package saved.ui;

import app.callbacks.ActionConsumer;
import app.content.AppRepository;
import app.repository.EntityRepository;
import app.ui.widgets.ProgressDialog;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.container.saved.SavedFragment;
import timber.log.Timber;

public final class SavedFragmentTask implements io.reactivex.functions.Action {
    // Selects which action this instance performs.
    public final int variant;
    public final Object target;

    public SavedFragmentTask(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SavedFragment savedFragment = (SavedFragment) this.target;
                savedFragment.binding.motionLayout.collapse();
                io.reactivex.disposables.Disposable subscribe =
                        Single.timer(300L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(savedFragment, 13));
                // Kept in the fragment's disposables, so the pending follow-up is tracked with the
                // fragment's other subscriptions.
                savedFragment.disposables.add(subscribe);
                return;
            case 1:
                ((ProgressDialog) this.target).dismiss();
                return;
            default:
                AppRepository appRepository = (AppRepository) this.target;
                // Walks every EntityRepository registered in daosById and sets skippedIds to null
                // on each one.
                Iterator<EntityRepository> it = appRepository.daosById.values().iterator();
                while (it.hasNext()) {
                    EntityRepository next = it.next();
                    Timber.i("Sync end Dao %s",
                            next.daoId);
                    next.skippedIds = null;
                }
                return;
        }
    }
}
