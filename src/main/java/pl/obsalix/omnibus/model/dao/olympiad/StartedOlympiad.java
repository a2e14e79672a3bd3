/*
 * A stored record, under its own id and a user id, of when an olympiad was started. The
 * two-argument constructor stamps the start time from CoreUtils.currentTimeSeconds at the moment
 * it runs. After that only the id can change, through setId, which the cursor calls after put.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import app.common.CoreUtils;

import entity.Result;

import io.objectbox.annotation.Entity;

@Entity
public class StartedOlympiad implements Result {
    private long id;
    private long unixStartTime;
    private long userId;

    public StartedOlympiad(long id, long userId) {
        this.id = id;
        this.unixStartTime = CoreUtils.currentTimeSeconds();
        this.userId = userId;
    }

    /**
     * Leaves every field at 0, including the start time, until the values are set.
     */
    public StartedOlympiad() {
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public long getUnixStartTime() {
        return unixStartTime;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "StartedOlympiad(id=" + this.getId()
                + ", unixStartTime=" + this.getUnixStartTime()
                + ", userId=" + this.getUserId() + ")";
    }
}
