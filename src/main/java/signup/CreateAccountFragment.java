package signup;

import app.ui.handlers.NestedFragment;

/**
 * The sign-up screen that creates an account. Errors 14 and 13 of its request say that the email
 * or the login is taken.
 */
public abstract class CreateAccountFragment extends NestedFragment {
}
