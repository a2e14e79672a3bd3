package cj;

/**
 * The account settings screen as the merged callbacks know it: only its screen id is used.
 */
public final class AccountSettingsFragment {
    public static final int ID = 0;

    private AccountSettingsFragment() {
    }
}
