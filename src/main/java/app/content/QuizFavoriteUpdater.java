package app.content;

import chapters.ChapterList;

import common.Envelope;

import app.favorites.FavoriteDao;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;

import quiz.QuizProgress;

import requests.ChaptersReadRequest;

public final class QuizFavoriteUpdater implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final DataRepository owner;
    public final long chapterId;

    public QuizFavoriteUpdater(DataRepository owner, long chapterId) {
        this.owner = owner;
        this.chapterId = chapterId;
    }

    /**
     * Response data must be a QuizProgress. Only an existing quiz favorite for this chapter is
     * updated; none is created. Its content must be a QuizPreview.
     */
    @Override
    public void accept(Object res) {
        DataRepository install = owner;
        long chapterId = this.chapterId;
        Envelope response = (ApiResponse) res;
        final Favorite quizFavorite = (Favorite) install.favoriteDao.get(new FavoriteDao.QueryData(chapterId, ContentType.QUIZ));
        if (quizFavorite != null) {
            QuizPreview preview = (QuizPreview) quizFavorite.getContent();
            preview.setSolvedQuestions(((QuizProgress) response.getData()).getSolvedQuestions());
            install.favoriteDao.put(new FavoriteDao.QueryData(chapterId, ContentType.QUIZ),
                        new Favorite(preview));
        }
    }

    /**
     * Response data must be a ChapterList. Its chapters are sent with this chapter id through
     * setElaborationChapterReaded.
     */
    @Override
    public Object apply(Object res) {
        DataRepository install = owner;
        long chapterId = this.chapterId;
        Envelope response = (ApiResponse) res;
        List rawResponse = ((ChapterList) response.getData()).getChapters();
        Envelope<ChaptersReadRequest> update = new Envelope<>(new ChaptersReadRequest(rawResponse));
        return io.reactivex.Completable.fromSingle(ApiException.wrap(install.apiClient.service.setElaborationChapterReaded(chapterId, update)));
    }
}
