/*
 * Builds an ObjectBox query for BSubjectProgress records of one class, subject and user.
 * QueryParams is the key object passed to buildQuery, with value equality over its three ids.
 */
package app.progress;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import app.repository.QueryDao;

import pl.obsalix.omnibus.model.dao.progress.BSubjectProgress;
import pl.obsalix.omnibus.model.dao.progress.BSubjectProgressInfo;

public final class SubjectProgressDao extends QueryDao {
    @Override
    public final Query buildQuery(final Object params) {
        // Params must be a QueryParams; anything else throws ClassCastException.
        final QueryParams query = (QueryParams) params;
        QueryBuilder<BSubjectProgress> queryBuilder = newQuery();
        // Conditions added one after another on a QueryBuilder are joined with AND by default, so
        // a record must match all three ids.
        queryBuilder.equal(BSubjectProgressInfo.CLASS_ID_PROPERTY, query.classId);
        queryBuilder.equal(BSubjectProgressInfo.SUBJECT_ID_PROPERTY, query.subjectId);
        queryBuilder.equal(BSubjectProgressInfo.USER_ID_PROPERTY, query.userId);
        return queryBuilder.build();
    }

    public SubjectProgressDao(final BoxStore boxStore) {
        super(boxStore, BSubjectProgress.class);
    }

    /**
     * Immutable key of three ids; two instances with the same ids are equal and hash alike, so
     * they are interchangeable as map or set keys.
     */
    public static final class QueryParams {
        public final long classId;

        public final long subjectId;

        public final long userId;

        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof QueryParams)) return false;
            QueryParams other = (QueryParams) o;
            if (this.classId != other.classId) return false;
            if (this.subjectId != other.subjectId) return false;
            if (this.userId != other.userId) return false;
            return true;
        }

        /**
         * Folds each long to 32 bits by XOR of its high and low halves, then combines with prime
         * 59 from a seed of 1; with all ids 0 the result is 1*59*59*59 = 205379, and overflow
         * wraps.
         */
        public final int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $classId = this.classId;
            result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
            final long $subjectId = this.subjectId;
            result = result * PRIME + (int) ($subjectId >>> 32 ^ $subjectId);
            final long $userId = this.userId;
            result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
            return result;
        }

        public final String toString() {
            return ("SubjectProgressDao.QueryParams(classId=" + this.classId + ", subjectId=" + this.subjectId + ", userId=" + this.userId + ")");
        }

        public QueryParams(final long classId, final long subjectId, final long userId) {
            this.classId = classId;
            this.subjectId = subjectId;
            this.userId = userId;
        }
    }
}
