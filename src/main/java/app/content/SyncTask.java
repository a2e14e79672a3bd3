package app.content;

import app.callbacks.k0_2;

import androidx.fragment.app.o0_2;

import ed.x_2;
import ed.y_2;

import io.objectbox.BoxStore;

import logging.ErrorLogger;

import utils.Utils;

/**
 * Only DataRepository may extend this, since both methods cast this to DataRepository.
 */
public abstract class SyncTask<T extends SyncTask.SyncTaskOwner> {

    public boolean installed = false;

    public boolean installing = false;

    /**
     * With no incoming error, the pending items are run and their failure becomes the result. The
     * event carries the repository only on success.
     */
    public final void onInstallFinished(Throwable errorOrNull) {
        final Throwable actualError;
        if (errorOrNull == null) {
            // run the pending items; a failure becomes the installation error
            y_2 items = ed.q_2.fromIterable(((DataRepository) this).pendingItems).map(new k0_2(11)).toList();
            pl.obsalix.omnibus.container.elaboration.a_2 mapper = new pl.obsalix.omnibus.container.elaboration.a_2(7);
            actualError = new sd.k_2<>(items, mapper).e(new ab.y_2(2)).d();
        } else {
            actualError = errorOrNull;
        }
        installed = actualError == null;
        installing = false;
        if (!installed && actualError != null) {
            ErrorLogger.log(actualError);
        }
        InstallationEvent event = new InstallationEvent(actualError, actualError == null ? DataRepository.instance : null);
        event.callback = new androidx.activity.k_2(this, 8);
        mg.b_2.b().h(event);
        fm.a_2.a.a("handleInstallationResult isInstalled = %b", installed);
    }

    /**
     * Must run on the thread Utils.checkThread expects. Once installed, success is reported again
     * at once. While installing, calls are ignored until onInstallFinished clears the flag.
     */
    public final void startInstallation() {
        Utils.checkThread();
        if (installed) {
            onInstallFinished(null);
        } else if (!installing) {
            installing = true;

            DataRepository repository = (DataRepository) this;
            // Two sources run on the same scheduler and are merged, and a single completion
            // handler receives the outcome.
            ed.f[] sources = new ed.f[2];
            ed.b_2 first = new nd.c_2(new o0_2(6));
            x_2 scheduler = be.a_2.b;
            sources[0] = first.j(scheduler);
            nd.j_2 sync = repository.createSync(true);
            BoxStore boxStore = repository.boxStore;
            sources[1] = new nd.c_2(new u5.e_2(boxStore, sync)).j(scheduler);
            ed.b_2 merged = new nd.n_2(new nd.k_2(sources), fd.a_2.a());
            merged.b(new md.i_2(new ab.u_2(this, 11), new ab.t_2(this, 3)));
        }
    }

    public abstract static class SyncTaskOwner {}
}
