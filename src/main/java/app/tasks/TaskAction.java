package app.tasks;

import app.common.CoreUtils;
import app.repository.EntityRepository;
import app.socket.TrainingSocket;

import java.util.concurrent.Callable;

import io.reactivex.Completable;

import metadata.MetaUpdateTask;

import pl.obsalix.omnibus.model.dao.meta.DaoMeta;

import socket.queue.LWSRestartRequestQueueMessage;

/**
 * Kind 6: after a full refresh of a repository, records the refresh time in its meta.
 * Kind 7: training.restart.request (repeat only the unlearned cards or all) goes into the queue of
 * a TrainingSocket.
 */
public final class TaskAction implements Callable, io.reactivex.functions.Consumer {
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

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7:
                ((TrainingSocket) owner).queue.add(new LWSRestartRequestQueueMessage((Boolean) value));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
