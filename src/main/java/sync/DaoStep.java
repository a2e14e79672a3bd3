package sync;

import app.repository.CachedEntityDao;

/**
 * Kind 3: a fetched list (an ApiResponse) is turned into the DAO's entities, which replace the
 * stored rows; emits the stored entities.
 */
public final class DaoStep implements io.reactivex.functions.Function {
    public final CachedEntityDao dao;
    public final int kind;

    public DaoStep(CachedEntityDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 3:
                return dao.fromApi(response).get();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
