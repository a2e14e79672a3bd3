/*
 * Runnable that, when run, passes the account data and force flag to the owner's offline
 * preferences through saveLoginData.
 */
package brataren;

import app.model.account.AccountData;

public final class ApiTokenTask implements Runnable {
    public final SessionManager owner;
    public final AccountData token;
    public final boolean force;

    public ApiTokenTask(SessionManager owner, AccountData token, boolean force) {
        this.owner = owner;
        this.token = token;
        this.force = force;
    }

    @Override
    public void run() {
        owner.offlinePrefs.saveLoginData(token, force);
    }
}
