/*
 * Bundles two RxJava steps for one chapter. accept copies the solved-question count from a quiz
 * response into the stored quiz favorite's preview and saves it back. apply takes an elaboration
 * response, sends its chapter id list to the API to mark chapterId as read, and returns a
 * Completable.
 */
package app.content;

import app.model.elaboration.Elaboration;

import app.network.DataObject;

import app.favorites.FavoriteDao;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;

import omnibus.quiz.model.BasicQuizData;

import app.model.response.ChapterIds;

public final class QuizFavoriteUpdater implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final AppRepository owner;
    public final long chapterId;

    public QuizFavoriteUpdater(AppRepository owner, long chapterId) {
        this.owner = owner;
        this.chapterId = chapterId;
    }

    @Override
    public void accept(Object res) {
        AppRepository install = owner;
        long chapterId = this.chapterId;
        DataObject response = (ApiResponse) res;
        final Favorite quizFavorite = install.favoriteDao.findOne(new FavoriteDao.QueryData(chapterId, ContentType.QUIZ));
        // When no quiz favorite exists for chapterId, nothing is written, so a quiz that is not a
        // favorite never gets added here.
        if (quizFavorite != null) {
            QuizPreview preview = (QuizPreview) quizFavorite.getContent();
            preview.setSolvedQuestions(((BasicQuizData) response.getData()).getSolvedQuestions());
            // The same query key is passed with a new Favorite built from the edited preview, so
            // the stored content is replaced in place.
            install.favoriteDao.submitTask(new FavoriteDao.QueryData(chapterId, ContentType.QUIZ),
                        new Favorite(preview));
        }
    }

    @Override
    public Object apply(Object res) {
        AppRepository install = owner;
        long chapterId = this.chapterId;
        DataObject response = (ApiResponse) res;
        List rawResponse = ((Elaboration) response.getData()).getChapterIds();
        DataObject<ChapterIds> update = new DataObject<>(new ChapterIds(rawResponse));
        // fromSingle keeps only completion or error and discards the value the API call returns.
        return io.reactivex.Completable.fromSingle(ApiException.toSingle(install.api.apiService.setElaborationChapterReaded(chapterId, update)));
    }
}
