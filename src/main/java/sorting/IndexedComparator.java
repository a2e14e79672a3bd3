package sorting;

import java.util.Comparator;

import brataren.SessionManager;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;

/**
 * Stateless comparators of the school catalogue; the index picks one.
 * 1: school classes ordered by their distance from the user's current class, nearest first.
 */
public final class IndexedComparator implements Comparator<SchoolClass> {
    public final int index;

    public IndexedComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(SchoolClass first, SchoolClass second) {
        switch (index) {
            case 1: {
                final long current = SessionManager.instance != null ? SessionManager.instance.getClassId() : 0L;
                return Long.compare(Math.abs(first.getId() - current), Math.abs(second.getId() - current));
            }
            default:
                throw new IllegalStateException("Unknown comparator " + index);
        }
    }
}
