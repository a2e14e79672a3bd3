package app.functions;

import app.model.response.Page;

import io.reactivex.functions.Function;

/**
 * Stateless functions chosen by kind; 3 gives the items of a loaded page.
 */
public final class ResultFunctions implements Function {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object page) {
        return ((Page) page).getItems();
    }
}
