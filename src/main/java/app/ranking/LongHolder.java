/*
 * Mutable box for one long that holders of the reference can update in place.
 */
package app.ranking;

public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
