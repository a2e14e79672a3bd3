package callbacks;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless functions chosen by kind; 8 hands the loaded friend list on unchanged.
 */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object friends) {
        return (List) friends;
    }
}
