/*
 * Dialog click handler that closes the app through the given MainActivity, whichever button is
 * pressed, because the button index is ignored.
 */
package pl.obsalix.omnibus;

import android.content.DialogInterface;

public final class MainActivityDialogClickListener implements DialogInterface.OnClickListener
{
    public final MainActivity mainActivity;
    
    public MainActivityDialogClickListener(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.mainActivity.closeApp();
    }
}
