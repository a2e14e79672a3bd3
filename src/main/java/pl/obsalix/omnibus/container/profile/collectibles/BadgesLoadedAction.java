package pl.obsalix.omnibus.container.profile.collectibles;

import android.view.View;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Kind 0: the badges of a ProfileMyBadgesFragment have loaded; the progress bar goes away and the
 * list is passed on unchanged.
 */
public final class BadgesLoadedAction implements Function {
    public final Object target;
    public final int kind;

    public BadgesLoadedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object badges) {
        ProfileMyBadgesFragment fragment = (ProfileMyBadgesFragment) target;
        if (fragment.binding != null) {
            fragment.binding.progress.setVisibility(View.GONE);
        }
        return Single.just(badges);
    }
}
