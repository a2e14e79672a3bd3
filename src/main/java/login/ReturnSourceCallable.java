/*
 * Callable that returns the AccountData it was built with; variant 0 and every other variant
 * return the same source object.
 */
package login;

import app.model.account.AccountData;

import java.util.concurrent.Callable;

public final class ReturnSourceCallable implements Callable<AccountData> {
    public final int variant;
    public final AccountData source;

    public ReturnSourceCallable(AccountData source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public AccountData call() {
        switch (variant) {
            case 0:
                return source;
            default:
                return source;
        }
    }
}
