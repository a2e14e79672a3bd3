package progress;

/**
 * A part of a progress: how many are done (current) out of how many there are (max).
 */
public interface ProgressSlice {
    int getCurrent();

    int getMax();
}
