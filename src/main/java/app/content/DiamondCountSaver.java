package app.content;

import common.Envelope;

import diamonds.DiamondCountDao;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

public final class DiamondCountSaver implements io.reactivex.functions.Consumer {

    public final DataRepository owner;
    public final long userId;
    public final long diamonds;

    public DiamondCountSaver(DataRepository owner, long userId, long diamonds) {
        this.owner = owner;
        this.userId = userId;
        this.diamonds = diamonds;
    }

    /**
     * Kind 1 with userId and diamonds forms the key, and the same values fill the entity. Response
     * data must be DiamondsProgress.
     */
    @Override
    public final void accept(Object res) {
        DataRepository install = owner;
        long userId = this.userId;
        long diamonds = this.diamonds;
        Envelope response = (ApiResponse) res;
        install.diamondCountDao.put(new DiamondCountDao.Key(1, userId, diamonds),
                                new DiamondCount(userId, diamonds, (DiamondsProgress) response.getData(), 1));
    }
}
