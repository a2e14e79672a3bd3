package da;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Shrinker-made group of the app's activity-result callbacks; the case number picks the action.
 */
public final class p_2 implements ActivityResultCallback<ActivityResult> {
    public final int caseId;

    public p_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (caseId) {
            case 4:
                // The sign-in screen reports back through the session, not through this result.
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
