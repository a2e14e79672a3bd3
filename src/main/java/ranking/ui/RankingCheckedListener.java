/*
 * Rebuilds the ranking list when a toggle changes: the checked state chooses friends-only mode for
 * a new RankingDataSource, the adapter is reattached to the recycler, and the source's paged list
 * replaces the adapter contents.
 */
package ranking.ui;

import android.widget.CompoundButton;

import app.common.Optional;

import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingView;

public final class RankingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final OlympiadRankingFragment fragment;

    public RankingCheckedListener(OlympiadRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton _unused, boolean b) {
        OlympiadRankingView fragment = this.fragment.binding.ranking;
        RankingDataSource pagedPropertyDataSource = new RankingDataSource(fragment, b);
        // The ranking view is the data source's callback target, wrapped in Optional.
        pagedPropertyDataSource.callbacks = new Optional<>(fragment);
        fragment.binding.rankingRecycler.setAdapter(fragment.adapter);
        fragment.adapter.submitList(pagedPropertyDataSource.buildPagedList());
    }
}
