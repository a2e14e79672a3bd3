package converters;

import app.model.response.Page;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless functions chosen by kind: 5 hands a loaded invitation list on as an Iterable, 6 gives
 * the users of a loaded search page.
 */
public final class ResponseConverter implements Function {
    public final int kind;

    public ResponseConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 5:
                return (List) value;
            default:
                return ((Page) value).getItems();
        }
    }
}
