package repository;

import app.content.AppRepository;

import brataren.SessionManager;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Turns a loaded topic into the refresh it calls for; kind 0: a diamond was won in the topic, so
 * the user's diamond counts of the current class are loaded again.
 */
public final class TopicUpdateMapper implements Function<Object, CompletableSource> {
    public final AppRepository repository;
    public final long userId;
    public final int kind;

    public TopicUpdateMapper(AppRepository repository, long userId, int kind) {
        this.repository = repository;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object topic) {
        switch (kind) {
            case 0:
                return Completable.defer(() -> repository.diamondDao.sync(repository.api.apiService,
                        SessionManager.instance.getClassId(), userId));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
