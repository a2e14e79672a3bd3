/*
 * Opens the ranking for the olympiad shown on the score screen. On click it reads the summary id
 * from the score fragment's data and passes it as the olympiad id in new ranking data. It then
 * navigates to the ranking inside the olympiad container and disposes the subscription handed in
 * at construction.
 */
package olympiad.handlers;

import android.view.View;

import app.common.NavigationUtils;

import pl.obsalix.omnibus.DataFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadScoreFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;

public final class OlympiadScoreClickListener implements View.OnClickListener {

    public final io.reactivex.disposables.Disposable disposable;
    public final OlympiadScoreFragment fragment;

    public OlympiadScoreClickListener(final OlympiadScoreFragment fragment, final io.reactivex.disposables.Disposable disposable) {
        this.fragment = fragment;
        this.disposable = disposable;
    }

    @Override
    public final void onClick(final View view) {
        final DataFragment fragment = this.fragment;
        final io.reactivex.disposables.Disposable disposable = this.disposable;

        // fragmentData must be OlympiadScoreFragmentData holding a summary; otherwise the cast or
        // the getId call fails.
        final long summaryId = ((OlympiadScoreFragment.OlympiadScoreFragmentData) fragment.fragmentData).getSummary().getId();
        final OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data = new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
        data.setOlympiadId(summaryId);
        NavigationUtils.navigateNested(OlympiadRankingFragment.class, OlympiadContainerFragment.class, data);
        // The subscription is disposed only after navigation has been requested.
        disposable.dispose();
    }
}
