/*
 * Navigates inside OlympiadContainerFragment to the question of an in-progress olympiad. With the
 * tutorial enabled it opens OlympiadTournamentRulesFragment; otherwise it goes straight to
 * OlympiadQuestionFragment. Both branches pass the olympiad id and the current question id from
 * dataHolder, each in its own fragment data type.
 */
package app.olympiad.ui;

import app.common.NavigationUtils;

import io.reactivex.functions.Action;

import lombok.RequiredArgsConstructor;

import app.olympiad.model.OlympiadInProgressPreview;

import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadTournamentRulesFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;

@RequiredArgsConstructor
public final class OlympiadOpenQuestionTask implements Action {

    public final OlympiadNestedFragment fragment;
    public final OlympiadInProgressPreview dataHolder;
    public final boolean tutorialEnabled;

    @Override
    public void run() {
        // The ids are read when run is called, so they reflect the last setCurrentQuestionId on
        // dataHolder.
        if (tutorialEnabled) {
            final long olympiadId = dataHolder.getId();
            final long questionId = dataHolder.getCurrentQuestionId();
            final OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData data = new OlympiadTournamentRulesFragment.OlympiadTournamentRulesFragmentData();
            data.setOlympiadId(olympiadId);
            data.setQuestionId(questionId);
            NavigationUtils.navigateNested(OlympiadTournamentRulesFragment.class, OlympiadContainerFragment.class, data);
        } else {
            final long olympiadId = dataHolder.getId();
            final long questionId = dataHolder.getCurrentQuestionId();
            final OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData data = new OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData();
            data.setOlympiadId(olympiadId);
            data.setQuestionId(questionId);
            NavigationUtils.navigateNested(OlympiadQuestionFragment.class, OlympiadContainerFragment.class, data);
        }
    }
}
