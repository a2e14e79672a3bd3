/*
 * Runs one deferred action on an owner chosen by kind; only kind 3 exists, and it starts polling
 * on an OlympiadNestedFragment owner, which the cast requires.
 */
package pl.obsalix.omnibus.container.elaboration;

import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;

/** Runnable group of screen actions; kind 3 reloads an olympiad list screen. */
public final class FragmentAction implements Runnable {
    public final Object owner;
    public final int kind;

    public FragmentAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((OlympiadNestedFragment) owner).startPolling();
                return;
            default:
                // Other kinds fail only when run, not when built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
