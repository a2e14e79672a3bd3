package app.content;

import io.objectbox.query.QueryBuilder;

import app.repository.BaseDao;

import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbookEntityInfo;

import brataren.SessionManager;

public final class HandbookRemover implements io.reactivex.functions.Consumer {

    public final AppRepository owner;
    public final long handbookId;

    public HandbookRemover(AppRepository owner, long handbookId) {
        this.owner = owner;
        this.handbookId = handbookId;
    }

    /**
     * Matches on both the session's class and handbookId (the subject's id), so the class's rows
     * for other subjects remain. The argument is unused.
     */
    @Override
    public final void accept(Object t) {
        AppRepository install = owner;
        long handbookId = this.handbookId;
        final BaseDao dao = install.activeHandbookDao;
        long lwsId = SessionManager.instance.getClassId();
        QueryBuilder qb = dao.newQuery();
        qb.equal(ActiveHandbookEntityInfo.classId, lwsId);
        qb.equal(ActiveHandbookEntityInfo.subjectId,
                     handbookId);
        qb.build().remove();
    }
}
