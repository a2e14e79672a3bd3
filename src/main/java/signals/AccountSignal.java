package signals;

/**
 * Posted on the event bus when the signed-in account's data has changed.
 */
public final class AccountSignal {
    private AccountSignal() {
    }

    public static AccountSignal create() {
        return new AccountSignal();
    }
}
