/*
 * A two-value pair that also serves as a Map.Entry, with first as the key and second as the value.
 * Equality and hashing follow the Map.Entry rules, so a pair equals any entry with an equal key
 * and an equal value. Ordering compares first, then second.
 */
package app.util;

import org.apache.commons.lang3.builder.CompareToBuilder;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractPair<L, R> implements Map.Entry<L, R>, Comparable, Serializable {

    private static final long serialVersionUID = 4954918890077093841L;

    public abstract L getFirst();

    public abstract R getSecond();

    @Override
    public final int compareTo(Object obj) {
        AbstractPair other = (AbstractPair) obj;
        // CompareToBuilder stops at the first difference and puts null before non-null;
        // non-Comparable values throw ClassCastException. For example, comparing (1,b) with (1,a):
        // the firsts tie, and the seconds give a positive result.
        CompareToBuilder c = new CompareToBuilder();
        c.append(this.getFirst(), other.getFirst());
        c.append(this.getSecond(), other.getSecond());
        return c.toComparison();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            final Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
            return Objects.equals(getFirst(), other.getKey()) && Objects.equals(getSecond(), other.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getFirst()) ^ Objects.hashCode(getSecond());
    }

    @Override
    public final String toString() {
        return new StringBuilder().append('(').append(getFirst()).append(',').append(getSecond()).append(')').toString();
    }

    @Override
    public final L getKey() {
        return this.getFirst();
    }

    @Override
    public final R getValue() {
        return this.getSecond();
    }

}
