package app.mapping;

import app.common.Optional;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Kind 12: the first entity of a fetched list as an Optional (empty for an empty list).
 */
public final class ResultFunction implements Function {
    public final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12: {
                List list = (List) value;
                return Single.just(new Optional<>(list == null || list.isEmpty() ? null : list.get(0)));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
