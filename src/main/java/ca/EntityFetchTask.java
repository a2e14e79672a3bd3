package ca;

import java.util.List;

import app.repository.EntityRepository;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** Loads the entities of the given keys from their repository, in the order of the keys. */
public final class EntityFetchTask implements SingleOnSubscribe<Object> {
    public final EntityRepository repository;
    public final List ids;

    public EntityFetchTask(EntityRepository repository, List ids) {
        this.repository = repository;
        this.ids = ids;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        try {
            emitter.onSuccess(repository.resolveEntities(ids).blockingGet());
        } catch (Throwable error) {
            emitter.tryOnError(error);
        }
    }
}
