package account;

/**
 * A screen that runs an account request (sign-in, password reminder) and is told when it ends.
 */
public interface AccountFlow {
    /**
     * The request ended, with success or with an error.
     */
    void onCompleted();
}
