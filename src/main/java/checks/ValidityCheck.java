/*
 * Tests stream items by a kind fixed at construction; only kind 3 is handled, and any other kind
 * throws on its first test, not when it is built.
 */
package checks;

import android.text.TextUtils;

import app.callbacks.ContentDescriptor;
import io.reactivex.functions.Predicate;

/** Predicate group; kind 3 accepts an installation with both an id and a token. */
public final class ValidityCheck implements Predicate {
    public final int kind;

    public ValidityCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        switch (kind) {
            case 3: {
                ContentDescriptor installation = (ContentDescriptor) item;
                // TextUtils.isEmpty treats null as empty, and the source null check comes before
                // getToken, so a missing source yields false.
                return !TextUtils.isEmpty(installation.getLabel())
                        && installation.getSource() != null
                        && !TextUtils.isEmpty(installation.getSource().getToken());
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
