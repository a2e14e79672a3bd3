package app.content;

import io.objectbox.query.QueryBuilder;

import persistence.BoxDao;

import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook_;

import session.UserSession;

public final class HandbookRemover implements io.reactivex.functions.Consumer {

    public final DataRepository owner;
    public final long handbookId;

    public HandbookRemover(DataRepository owner, long handbookId) {
        this.owner = owner;
        this.handbookId = handbookId;
    }

    /**
     * Matches on both the current user and handbookId, so other users' rows for this handbook
     * remain. The argument is unused.
     */
    @Override
    public final void accept(Object t) {
        DataRepository install = owner;
        long handbookId = this.handbookId;
        final BoxDao dao = install.activeHandbookDao;
        long lwsId = UserSession.INSTANCE.getUserId();
        QueryBuilder qb = dao.query();
        qb.equal(ActiveHandbook_.userId, lwsId);
        qb.equal(ActiveHandbook_.handbookId,
                     handbookId);
        qb.build().remove();
    }
}
