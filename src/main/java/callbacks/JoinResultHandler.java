package callbacks;

import app.olympiad.model.OlympiadInProgressPreview;

import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

/**
 * Runs when joining an olympiad succeeded (kind 1): the olympiad's state is loaded and, as the
 * user has just joined, its rules are shown before the first question.
 */
public final class JoinResultHandler implements io.reactivex.functions.Action {
    public final int kind;
    public final OlympiadNestedFragment fragment;
    public final OlympiadInProgressPreview olympiad;

    public JoinResultHandler(int kind, OlympiadNestedFragment fragment, OlympiadInProgressPreview olympiad) {
        this.kind = kind;
        this.fragment = fragment;
        this.olympiad = olympiad;
    }

    @Override
    public final void run() {
        fragment.loadOlympiadState(olympiad, true);
    }
}
