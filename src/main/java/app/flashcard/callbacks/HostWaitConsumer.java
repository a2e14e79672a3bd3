/*
 * Consumer that ignores its argument and, when called, casts the held object to
 * LWSHostWaitFragment and navigates it to the end explanation screen.
 */
package app.flashcard.callbacks;

import pl.obsalix.omnibus.container.flashcard.partner.LWSHostWaitFragment;

public final class HostWaitConsumer implements java.util.function.Consumer {
    public final Object fragment;

    public HostWaitConsumer(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        LWSHostWaitFragment f = (LWSHostWaitFragment) fragment;
        f.navigateToEndExplanation();
    }
}
