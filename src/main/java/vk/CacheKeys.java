/*
 * Holds value keys for cached server answers. SubjectProgressKey names one subject's progress in
 * one class by its two ids, and compares by value, so two keys built from the same pair find the
 * same cache entry.
 */
package vk;

import java.util.Objects;

/**
 * Keys of cached server answers.
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    /** The learning progress of one subject in one class. */
    public static final class SubjectProgressKey {
        public final long classId;
        public final long subjectId;

        public SubjectProgressKey(long classId, long subjectId) {
            this.classId = classId;
            this.subjectId = subjectId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubjectProgressKey)) {
                return false;
            }
            SubjectProgressKey other = (SubjectProgressKey) o;
            // Both ids must match, so class 7 with subject 3 differs from class 3 with subject 7.
            return classId == other.classId && subjectId == other.subjectId;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys always share a hash.
            return Objects.hash(classId, subjectId);
        }

        @Override
        public String toString() {
            return "SubjectProgressKey(classId=" + classId + ", subjectId=" + subjectId + ")";
        }
    }
}
