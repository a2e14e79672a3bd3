package app.content;

import handbook.dao.ActiveHandbookDao;

import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;

import session.UserSession;

import utils.Utils;

public final class ActiveHandbookSaver implements io.reactivex.functions.Consumer {

    public final DataRepository owner;
    public final long handbookId;
    public final long gradeId;

    public ActiveHandbookSaver(DataRepository owner, long handbookId, long gradeId) {
        this.owner = owner;
        this.handbookId = handbookId;
        this.gradeId = gradeId;
    }

    /**
     * Keyed by the current user id and handbookId. The entry stores gradeId and the save time from
     * Utils.now(). The argument is unused.
     */
    @Override
    public final void accept(Object t) {
        DataRepository install = owner;
        long handbookId = this.handbookId;
        long gradeId = this.gradeId;
        install.activeHandbookDao.put(new ActiveHandbookDao.QueryParams(UserSession.INSTANCE.getUserId(), handbookId),
                                 new ActiveHandbook(UserSession.INSTANCE.getUserId(),
                                                    handbookId,
                                                    Long.valueOf(gradeId),
                                                    Utils.now()));
    }
}
