package login;

/**
 * A login screen part that reloads its state when asked (kind 1 of CallbackRunnable).
 */
public interface LoginPresenter {
    void refresh();
}
