/*
 * Ignores the value it receives and opens the olympiad ranking: it builds a transition to
 * OlympiadRankingFragment inside OlympiadContainerFragment, passing trophyId as the olympiad id.
 */
package pl.obsalix.omnibus.container.profile.collectibles;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.event.TransitionParams;

import app.ui.event.FragmentTransition;

public final class OlympiadRankingOpener implements Consumer {

    public final ProfileTrophyDetailsFragment fragment;
    public final long trophyId;

    public OlympiadRankingOpener(ProfileTrophyDetailsFragment fragment, long trophyId) {
        this.fragment = fragment;
        this.trophyId = trophyId;
    }

    @Override
    public final void accept(Object object) {
        TransitionParams params = new TransitionParams();
        params.setContainerClass(OlympiadContainerFragment.class);
        params.setNestedClass(OlympiadRankingFragment.class);
        OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data = new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
        data.setOlympiadId(trophyId);
        params.setFragmentDataForNested(data);
        FragmentTransition transitionEvent = new FragmentTransition(params);
        // The transition is asked to remove the container it starts from.
        transitionEvent.setOptions(FragmentTransition.TransitionOption.REMOVE_SOURCE_CONTAINER);
        // A sticky post keeps the event until it is removed, so a subscriber that registers after
        // this call still receives it.
        EventBus.getDefault().postSticky(transitionEvent);
    }
}
