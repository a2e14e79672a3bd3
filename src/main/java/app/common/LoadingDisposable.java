/*
 * Ties a progress dialog to the Disposable contract: constructing it shows a dialog with the given
 * string resource, and disposing dismisses the dialog and marks it disposed.
 */
package app.common;

import android.content.Context;

import app.ui.widgets.ProgressDialog;

import io.reactivex.disposables.Disposable;

public final class LoadingDisposable implements Disposable {

    public ProgressDialog progressDialog;
    public boolean disposed = false;

    public LoadingDisposable(Context context, int messageId) {
        progressDialog = new ProgressDialog(context);
        // Not cancelable, so the back button does not close the dialog while the work runs.
        progressDialog.dialog.setCancelable(false);
        progressDialog.setMessage(context.getString(messageId));
        progressDialog.show();
    }

    @Override
    public void dispose() {
        progressDialog.dismiss();
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
