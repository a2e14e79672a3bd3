/*
 * Runnable that stores a class id locally and in the shared RemoteUserPreferences, then, when
 * syncRemote is set, sends those preferences to the server on the io scheduler.
 */
package brataren;

import app.callbacks.ActionConsumer;
import app.callbacks.MultiCallback;

import pl.obsalix.omnibus.model.api.ApiException;

import app.network.DataObject;

public final class SaveClassIdTask implements Runnable {
    public final OnlinePreferences preferences;
    public final long classId;
    public final boolean syncRemote;

    public SaveClassIdTask(OnlinePreferences preferences, long classId, boolean syncRemote) {
        this.preferences = preferences;
        this.classId = classId;
        this.syncRemote = syncRemote;
    }

    @Override
    public void run() {
        preferences.prefs.edit()
                .putLong(OnlinePreferences.KEY_CLASS_ID, classId)
                .apply();
        preferences.remotePreferences.setClassId(classId);
        // Set on every run and never cleared, so the object sent always carries
        // changeOnNewSchoolYear as true.
        preferences.remotePreferences.enableChangeOnNewSchoolYear();
        if (syncRemote) {
            // The request is started and not awaited: run returns at once, and the outcome goes to
            // the MultiCallback and ActionConsumer.
            ApiException.toSingle(preferences.api.apiService.setRemoteConfiguration(new DataObject<>(preferences.remotePreferences)))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new MultiCallback(preferences, 15), new ActionConsumer(preferences, 15));
        }
    }
}
