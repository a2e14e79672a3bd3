package clicks;

import android.view.View;

import app.profile.ProfileDetailsFragment;

/**
 * Click listeners of the profile screens; kind selects which one runs.
 */
public final class ClickCallbacks implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                // The badges button opens the shown user's badges (type 1).
                ProfileDetailsFragment fragment = (ProfileDetailsFragment) owner;
                fragment.openCollectibles(1);
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
