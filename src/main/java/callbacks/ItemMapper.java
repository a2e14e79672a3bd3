package callbacks;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Stateless functions chosen by kind; 3 gives the id of the user an invitation is about.
 */
public final class ItemMapper implements Function {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object invitation) {
        return ((Invitation) invitation).user.getId();
    }
}
