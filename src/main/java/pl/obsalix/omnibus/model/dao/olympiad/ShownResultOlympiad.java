/*
 * A stored flag, keyed by its own id and tied to a user id, that records whether results were
 * already shown. It is exposed through the Result interface. After construction only the id can
 * change, through setId, which the cursor calls once put returns the id the store assigned.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import entity.Result;

import io.objectbox.annotation.Entity;

@Entity
public class ShownResultOlympiad implements Result {
    private long id;
    private boolean isResultsAlreadyShown;
    private long userId;

    public ShownResultOlympiad(long id, boolean isResultsAlreadyShown, long userId) {
        this.id = id;
        this.isResultsAlreadyShown = isResultsAlreadyShown;
        this.userId = userId;
    }

    /**
     * Leaves id and userId at 0 and the flag false until their values are set.
     */
    public ShownResultOlympiad() {
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isResultsAlreadyShown() {
        return isResultsAlreadyShown;
    }

    @Override
    public String toString() {
        return "ShownResultOlympiad(id=" + this.getId()
                + ", isResultsAlreadyShown=" + this.isResultsAlreadyShown()
                + ", userId=" + this.getUserId() + ")";
    }
}
