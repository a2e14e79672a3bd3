/*
 * An RxJava consumer that, after a quiz solution is accepted, copies the correct-answer count from
 * the response's summary statistics into the favourite stored for that quiz id. It finds the
 * favourite through the favourite DAO and writes back a new Favorite built from the updated
 * preview.
 */
package presenter;

import app.content.AppRepository;
import app.favorites.FavoriteDao;

import omnibus.quiz.model.QuizSolutionSummary;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;

/**
 * Runs when a sent quiz solution is accepted: a saved favourite of the quiz gets the new count of
 * correctly solved questions. No favourite is created.
 */
public final class QuizSolutionResultMapper implements io.reactivex.functions.Consumer<Object> {
    public final AppRepository repository;
    public final long quizId;

    public QuizSolutionResultMapper(AppRepository repository, long quizId) {
        this.repository = repository;
        this.quizId = quizId;
    }

    @Override
    public final void accept(Object response) {
        QuizSolutionSummary summary = (QuizSolutionSummary) ((ApiResponse) response).getData();
        // A response without data or without statistics leaves the favourite untouched.
        if (summary == null || summary.getStatistics() == null) {
            return;
        }
        FavoriteDao.QueryData query = new FavoriteDao.QueryData(quizId, ContentType.QUIZ);
        Favorite favorite = repository.favoriteDao.findOne(query);
        if (favorite != null) {
            // The content is cast to QuizPreview, since the query matched ContentType.QUIZ.
            QuizPreview preview = (QuizPreview) favorite.getContent();
            preview.setSolvedQuestions(summary.getStatistics().getCorrect());
            repository.favoriteDao.submitTask(query, new Favorite(preview));
        }
    }
}
