/*
 * A Runnable that carries a visible flag; callers set the flag, then call run() so the subclass
 * can apply it.
 */
package pl.obsalix.omnibus.container.flashcard;

import lombok.Data;

@Data
public abstract class FabVisibilityCallback implements Runnable {
    private boolean visible;

    @Override
    public String toString() {
        return "LearnFlashcardFabVisibilityCallback(isVisible=" + visible + ")";
    }
}
