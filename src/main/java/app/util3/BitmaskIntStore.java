package app.util3;

/**
 * Fixed-size store for a small set of integers keyed by index. An {@code int} bitmask tracks
 * which slots are populated so absence can be distinguished from a legitimate value of zero.
 */
public final class BitmaskIntStore {
    public final int[] values = new int[10];
    public int presenceMask = 0;

    public final void put(int index, int value) {
        // Out-of-range indexes are silently dropped. Ten slots fit easily in the 32-bit mask.
        if (index < 0 || index >= values.length) return;
        presenceMask |= (1 << index);
        values[index] = value;
    }

    // Slot 7 falls back to 65535 when it was never written.
    public final int getStatusOrDefault() {
        // 0x80 equals 1 << 7, the presence bit for slot 7.
        return (presenceMask & 0x80) != 0 ? values[7] : 65535;
    }
}
