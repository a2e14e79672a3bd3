/*
 * Shows the fragment's options layout only when the inherited isVisible() is true and the session
 * is not in student mode. Otherwise the layout is set to GONE, so it takes up no space.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.view.View;

public final class VisibilityUpdateTask extends FabVisibilityCallback {

    public final LearnFlashcardFragment fragment;

    public VisibilityUpdateTask(LearnFlashcardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.optionsLayout.setVisibility(isVisible() && !fragment.fragmentData.getSettings().isModeStudent() ? View.VISIBLE : View.GONE);
    }

}
