package ranking.ui;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;

import events.EventBusPoster;

public final class RankingInfoClickListener implements View.OnClickListener {

    /**
     * Posts through EventBusPoster on the default bus. The clicked view is ignored.
     */
    @Override
    public final void onClick(View _unused) {
        int i = OlympiadRankingFragment.NO_VALUE;
        EventBusPoster.post(EventBus.getDefault());
    }
}
