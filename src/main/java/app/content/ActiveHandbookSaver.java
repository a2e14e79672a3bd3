package app.content;

import handbook.dao.ActiveHandbookDao;

import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;

import brataren.SessionManager;

import app.common.CoreUtils;

public final class ActiveHandbookSaver implements io.reactivex.functions.Consumer {

    public final AppRepository owner;
    public final long handbookId;
    public final long gradeId;

    public ActiveHandbookSaver(AppRepository owner, long handbookId, long gradeId) {
        this.owner = owner;
        this.handbookId = handbookId;
        this.gradeId = gradeId;
    }

    /**
     * Keyed by the session's class id and handbookId (the subject's id). The entry stores gradeId
     * (the handbook's id) and the save time from Utils.now(). The argument is unused.
     */
    @Override
    public final void accept(Object t) {
        AppRepository install = owner;
        long handbookId = this.handbookId;
        long gradeId = this.gradeId;
        install.activeHandbookDao.submitTask(new ActiveHandbookDao.QueryParams(SessionManager.instance.getClassId(), handbookId),
                                 new ActiveHandbook(SessionManager.instance.getClassId(),
                                                    handbookId,
                                                    Long.valueOf(gradeId),
                                                    CoreUtils.currentTimeSeconds()));
    }
}
