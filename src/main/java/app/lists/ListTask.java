/*
 * For kind 3, saves a fetched list through the owner's BaseDao and then emits that same list as
 * the Single's value; any other kind ends the Single with an IllegalStateException.
 */
package app.lists;

import app.repository.BaseDao;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Kind 3: stores the entities fetched for a repository and emits them.
 */
public final class ListTask implements SingleOnSubscribe {
    public final int kind;
    public final Object owner;
    public final List list;

    public ListTask(int kind, Object owner, List list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 3:
                ((BaseDao) owner).putAll(list);
                emitter.onSuccess(list);
                return;
            default:
                emitter.onError(new IllegalStateException("Unknown kind " + kind));
        }
    }
}
