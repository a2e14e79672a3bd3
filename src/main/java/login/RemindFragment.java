package login;

/**
 * A sign-in screen that can send a password reminder; its error handling is shared
 * (ActionConsumer kind 8: an unknown user gets its own message).
 */
public abstract class RemindFragment extends LoginFragment {
    public static final int ID = 0;
}
