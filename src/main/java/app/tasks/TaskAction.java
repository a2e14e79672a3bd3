package app.tasks;

import app.common.CoreUtils;
import app.repository.EntityRepository;

import java.util.concurrent.Callable;

import io.reactivex.Completable;

import metadata.MetaUpdateTask;

import pl.obsalix.omnibus.model.dao.meta.DaoMeta;

/**
 * Kind 6: after a full refresh of a repository, records the refresh time in its meta.
 */
public final class TaskAction implements Callable {
    public final Object owner;
    public final int kind;

    public TaskAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 6: {
                EntityRepository repository = (EntityRepository) owner;
                DaoMeta meta = new DaoMeta(repository.daoId, CoreUtils.currentTimeSeconds());
                return Completable.fromRunnable(new MetaUpdateTask(repository.storage, repository.daoId, meta));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
