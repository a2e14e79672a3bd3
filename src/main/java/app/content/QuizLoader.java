/*
 * Runs when a quiz is loaded. If the content id is already stored as a favorite of type QUIZ, it
 * builds a quiz preview from the response's BasicQuizData and passes it to addFavorite.
 */
package app.content;

import app.network.DataObject;
import io.reactivex.functions.Consumer;
import omnibus.quiz.model.BasicQuizData;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;

public final class QuizLoader implements Consumer {
    public final AppRepository repository;
    public final long contentId;

    @Override
    public final void accept(Object t) {
        DataObject response = (ApiResponse) t;
        // Content that is not a favorite is left alone.
        if (repository.isFavorite(contentId, ContentType.QUIZ)) {
            repository.addFavorite(((BasicQuizData) response.getData()).toQuizPreview());
        }
    }

    public QuizLoader(AppRepository repository, long contentId) {
        this.repository = repository;
        this.contentId = contentId;
    }
}
