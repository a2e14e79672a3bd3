package profile;

import app.ui.handlers.NestedFragment;

/**
 * A profile screen that changes the signed-in account; the account data it gets back is saved
 * to the offline preferences and announced with an AccountSignal.
 */
public abstract class AccountFragment extends NestedFragment {
}
