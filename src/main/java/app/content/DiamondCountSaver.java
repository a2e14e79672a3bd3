/*
 * Saves a user's diamond progress after an API call succeeds. accept takes the ApiResponse and
 * reads its DiamondsProgress payload. It then gives a new DiamondCount and a lookup key to the
 * owner repository's diamond DAO.
 */
package app.content;

import app.network.DataObject;

import app.diamonds.DiamondCountRepository;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;

public final class DiamondCountSaver implements io.reactivex.functions.Consumer {

    public final AppRepository owner;
    public final long userId;
    public final long diamonds;

    public DiamondCountSaver(AppRepository owner, long userId, long diamonds) {
        this.owner = owner;
        this.userId = userId;
        this.diamonds = diamonds;
    }

    @Override
    public final void accept(Object res) {
        AppRepository install = owner;
        long userId = this.userId;
        long diamonds = this.diamonds;
        DataObject response = (ApiResponse) res;
        // The key uses kind 1 with userId and diamonds, and the stored DiamondCount carries the
        // same 1 as its last argument.
        install.diamondDao.submitTask(new DiamondCountRepository.QueryParams(1, userId, diamonds),
                                new DiamondCount(userId, diamonds, (DiamondsProgress) response.getData(), 1));
    }
}
