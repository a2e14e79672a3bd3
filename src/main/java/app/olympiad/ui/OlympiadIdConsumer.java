package app.olympiad.ui;

import id.f;

import lombok.RequiredArgsConstructor;

import md.m_2;

import app.olympiad.model.OlympiadInProgressPreview;

import nd.g_2;

import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

/**
 * Stores the delivered question id on the shared preview, then opens that question.
 */
@RequiredArgsConstructor
public final class OlympiadIdConsumer implements f {

    public final OlympiadNestedFragment fragment;
    public final OlympiadInProgressPreview dataHolder;
    public final boolean tutorialEnabled;

    @Override
    public void accept(Object o) {
        Long result = (Long) o;
        // Must run before the task below, which reads the id from dataHolder rather than from the
        // argument.
        dataHolder.setCurrentQuestionId(result);
        // the navigation task is run as a completable action
        new g_2(new OlympiadOpenQuestionTask(fragment, dataHolder, tutorialEnabled)).b(new m_2());
    }
}
