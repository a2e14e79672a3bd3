package report;

import android.content.Intent;
import android.net.Uri;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;

/**
 * Top-menu actions of the start screens; the kind picks one.
 * 2: "report abuse" of a flashcard set opens the report page for the set in the browser.
 */
public final class ReportAbuseListener implements Runnable {
    public final Object target;
    public final int kind;

    public ReportAbuseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                LearnFlashcardStartFragment fragment = (LearnFlashcardStartFragment) target;
                String url = fragment.getString(R.string.report_abuse_url, fragment.setData.getId());
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
