/*
 * Holds one user's diamond progress for a subject within a class as an ObjectBox entity, with
 * equals, hashCode and toString built from all five fields. The cursor reads the getters when it
 * writes, and setId receives the id the store assigns. The no-argument constructor lets the store
 * build instances when it reads them.
 */
package pl.obsalix.omnibus.model.dao.progress;

import io.objectbox.annotation.Entity;

import entity.Result;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

@Entity
public class BSubjectProgress implements Result {
    /**
     * Zero until the store assigns an id through setId; the four-argument constructor leaves it at
     * zero.
     */
    private long id;
    private long classId;
    private long subjectId;
    private long userId;
    private DiamondsProgress progress;

    /**
     * Includes id in the comparison, so the same record before and after its first put (id 0
     * versus the assigned id) is unequal. Progress equality goes to DiamondsProgress.equals, and
     * two nulls count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BSubjectProgress)) return false;
        BSubjectProgress other = (BSubjectProgress) o;
        if (this.getId() != other.getId()) return false;
        if (this.getClassId() != other.getClassId()) return false;
        if (this.getSubjectId() != other.getSubjectId()) return false;
        if (this.getUserId() != other.getUserId()) return false;
        final Object this$progress = this.getProgress();
        final Object other$progress = other.getProgress();
        if (this$progress == null ? other$progress != null : !this$progress.equals(other$progress)) return false;
        return true;
    }

    /**
     * Folds each long into 32 bits by xoring its two halves, e.g. id 5 gives 0 ^ 5 = 5. With every
     * long 0 and progress null the steps are 1, 59, 3481, 205379, 12117361, then 12117361*59+43 =
     * 714924342. Because id is part of the hash, the hash changes when setId runs, so an unsaved
     * instance kept in a hash set across a put can no longer be found there.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $id = this.getId();
        result = result * PRIME + (int) ($id >>> 32 ^ $id);
        final long $classId = this.getClassId();
        result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
        final long $subjectId = this.getSubjectId();
        result = result * PRIME + (int) ($subjectId >>> 32 ^ $subjectId);
        final long $userId = this.getUserId();
        result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
        final Object $progress = this.getProgress();
        result = result * PRIME + ($progress == null ? 43 : $progress.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BSubjectProgress(id=" + this.getId() + ", classId=" + this.getClassId() + ", subjectId=" + this.getSubjectId() + ", userId=" + this.getUserId() + ", progress=" + this.getProgress() + ")";
    }

    public BSubjectProgress(long classId, long subjectId, long userId, DiamondsProgress progress) {
        this.classId = classId;
        this.subjectId = subjectId;
        this.progress = progress;
        this.userId = userId;
    }

    public final long getClassId() {
        return this.classId;
    }

    public final long getSubjectId() {
        return this.subjectId;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final DiamondsProgress getProgress() {
        return this.progress;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    public BSubjectProgress() {
    }

    @Override
    public final void setId(long id) {
        this.id = id;
    }
}
