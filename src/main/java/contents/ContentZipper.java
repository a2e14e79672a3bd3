/*
 * Serves as the combiner of a six-source zip: apply receives one Loadable from each source, in
 * parameter order, and builds the fragment's inner Contents from them.
 */
package contents;

import app.model.response.Preview;

import io.reactivex.functions.Function6;

import java.util.List;

import loading.Loadable;

import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;

import app.model.elaboration.ElaborationPreview;

/**
 * Joins the six loads of a topic's content screen into the screen's Contents, in zip order.
 */
public final class ContentZipper implements Function6<Loadable<ElaborationPreview>, Loadable<FlashcardsSetPreview>,
        Loadable<QuizPreview>, Loadable<List<Preview>>, Loadable<Integer>, Loadable<Integer>,
        LearnContentFragment.Contents> {
    /**
     * Contents is an inner class, so each result is tied to this fragment instance.
     */
    public final LearnContentFragment fragment;

    public ContentZipper(LearnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final LearnContentFragment.Contents apply(Loadable<ElaborationPreview> elaboration,
            Loadable<FlashcardsSetPreview> flashcards, Loadable<QuizPreview> quiz, Loadable<List<Preview>> userContent,
            Loadable<Integer> externalFlashcardSetCount, Loadable<Integer> externalQuizzesCount) {
        // Arguments are passed straight through in the same order; swapping the two Integer counts
        // would still compile but mix up the flashcard-set and quiz totals.
        return fragment.new Contents(elaboration, flashcards, quiz, userContent, externalFlashcardSetCount,
                externalQuizzesCount);
    }
}
