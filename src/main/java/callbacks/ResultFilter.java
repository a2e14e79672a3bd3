package callbacks;

import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Stateless predicates chosen by kind; 5 keeps the invitations the user has sent.
 */
public final class ResultFilter implements Predicate {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object invitation) {
        return !((Invitation) invitation).isIncoming;
    }
}
