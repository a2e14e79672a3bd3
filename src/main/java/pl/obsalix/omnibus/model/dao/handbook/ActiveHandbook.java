/*
 * Records which handbook, if any, is set for a class and subject pair, with a last-update time
 * exposed through the Syncable methods; the generated equals and hashCode cover every field, id
 * and time included.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import androidx.appcompat.widget.h0_2;

import entity.Result;
import entity.Syncable;

import io.objectbox.annotation.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.obsalix.omnibus.SubjectConstants;

@EqualsAndHashCode
@Entity
@NoArgsConstructor
@ToString
public class ActiveHandbook implements Result, Syncable {
    private long id;

    /**
     * Returned by getLastUpdateUnixTime and set to 0 by resetLastUpdateUnixTime.
     */
    private long lastUpdateUnixTime;

    private long classId;

    private long subjectId;

    /**
     * Can be null.
     */
    @Getter
    private Long handbookId;

    /**
     * id stays 0 here and is set later through setId.
     */
    public ActiveHandbook(long classId, long subjectId, Long handbookId, long lastUpdateUnixTime) {
        this.lastUpdateUnixTime = lastUpdateUnixTime;
        this.classId = classId;
        this.subjectId = subjectId;
        this.handbookId = handbookId;
    }

    @Override
    public long getLastUpdateUnixTime() {
        return lastUpdateUnixTime;
    }

    @Override
    public void resetLastUpdateUnixTime() {
        lastUpdateUnixTime = 0L;
    }

    @Override
    public long getSyncDelaySeconds() {
        return SubjectConstants.SYNC_DELAY_SECONDS;
    }

    @Override
    public final boolean isSyncRequired() {
        return h0_2.a(this);
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public Long getHandbookId() {
        return handbookId;
    }

    public final long getClassId() {
        return classId;
    }

    public final long getSubjectId() {
        return subjectId;
    }
}
