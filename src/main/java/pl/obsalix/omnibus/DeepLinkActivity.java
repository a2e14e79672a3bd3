/*
 * Handles VIEW intents opened from a browser: on each resume, when the current intent has data,
 * ACTION_VIEW and the BROWSABLE category, it broadcasts an ActivateAccountAction built from that
 * intent through ExternalActionBroadcastReceiver.
 */
package pl.obsalix.omnibus;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import pl.obsalix.omnibus.external.ExternalActionBroadcastReceiver;
import pl.obsalix.omnibus.external.action.ActivateAccountAction;

public class DeepLinkActivity extends AppCompatActivity {

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // keep the latest intent so onResume reads its data
        setIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent.getData() != null
            && Intent.ACTION_VIEW.equals(intent.getAction())
            && intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
            sendBroadcast(ExternalActionBroadcastReceiver.createIntent(this, new ActivateAccountAction(intent)));
        }
        // Finishes whether or not the intent matched, so the activity never stays on screen.
        finish();
    }
}
