package repository;

import app.common.CoreUtils;
import app.content.AppRepository;
import app.repository.BaseDao;

import brataren.SessionManager;

import io.objectbox.query.QueryBuilder;

import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbookEntityInfo;

/**
 * Runs once the server accepted a handbook as the active one of a subject: the local row of the
 * current class and that subject is replaced by one naming the handbook. The argument is unused.
 */
public final class HandbookActivator implements io.reactivex.functions.Consumer<Object> {
    public final AppRepository repository;
    public final long subjectId;
    public final long handbookId;

    public HandbookActivator(AppRepository repository, long subjectId, long handbookId) {
        this.repository = repository;
        this.subjectId = subjectId;
        this.handbookId = handbookId;
    }

    @Override
    public final void accept(Object response) {
        long classId = SessionManager.instance.getClassId();
        BaseDao dao = repository.activeHandbookDao;
        QueryBuilder builder = dao.newQuery();
        builder.equal(ActiveHandbookEntityInfo.classId, classId);
        builder.equal(ActiveHandbookEntityInfo.subjectId, subjectId);
        builder.build().remove();
        dao.put(new ActiveHandbook(classId, subjectId, handbookId, CoreUtils.currentTimeSeconds()), false);
    }
}
