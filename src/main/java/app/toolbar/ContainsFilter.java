/*
 * An RxJava function that maps a list to a Boolean saying whether it contains source.nestedClass.
 */
package app.toolbar;

import app.ui.event.NestedFragmentClasses;

import io.reactivex.functions.Function;

import java.util.List;

public final class ContainsFilter implements Function {

    public final int kind;
    public final NestedFragmentClasses source;

    public ContainsFilter(NestedFragmentClasses source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object list) {
        // Kind 0 serves the learn toolbar, any other kind the login toolbar.
        switch (kind) {
            case 0: return ((List) list).contains(source.nestedClass);
            default: return ((List) list).contains(source.nestedClass);
        }
    }
}
