/*
 * Ignores the consumed value and calls refreshState on LearnFlashcardFragment, so every emission
 * triggers a refresh whatever it contains.
 */
package pl.obsalix.omnibus.container.flashcard;

public final class StateRefreshConsumer implements java.util.function.Consumer {

    public final LearnFlashcardFragment fragment;

    public StateRefreshConsumer(LearnFlashcardFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unused")
    @Override
    public void accept(Object result) {
        fragment.refreshState();
    }

}
