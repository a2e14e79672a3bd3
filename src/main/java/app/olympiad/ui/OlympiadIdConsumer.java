/*
 * Takes a question id as a Long and stores it as the current question of the in-progress preview.
 * It then runs an OlympiadOpenQuestionTask through Completable.fromAction. The id is set first
 * because the task reads it back from the same dataHolder.
 */
package app.olympiad.ui;

import io.reactivex.functions.Consumer;

import lombok.RequiredArgsConstructor;

import io.reactivex.internal.observers.EmptyCompletableObserver;

import app.olympiad.model.OlympiadInProgressPreview;

import io.reactivex.Completable;

import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

@RequiredArgsConstructor
public final class OlympiadIdConsumer implements Consumer {

    public final OlympiadNestedFragment fragment;
    public final OlympiadInProgressPreview dataHolder;
    public final boolean tutorialEnabled;

    @Override
    public void accept(Object o) {
        Long result = (Long) o;
        dataHolder.setCurrentQuestionId(result);
        // the navigation task is run as a completable action
        Completable.fromAction(new OlympiadOpenQuestionTask(fragment, dataHolder, tutorialEnabled)).subscribe();
    }
}
