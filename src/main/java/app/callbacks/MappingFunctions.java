package app.callbacks;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless functions of the profile screen chosen by kind: 6 hands a list on as the Iterable of
 * its items, 7 takes the data (the user profile) out of a server answer.
 */
public final class MappingFunctions implements Function {
    public final int kind;

    public MappingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 6:
                return (Iterable) value;
            default:
                return ((ApiResponse) value).getData();
        }
    }
}
