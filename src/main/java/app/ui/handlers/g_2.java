package app.ui.handlers;

import android.view.View;

/**
 * Click listeners grouped by kind.
 * 6: tapping the inviter's countdown avatar in the invitation dialog accepts, like its accept button.
 */
public final class g_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                new DispatchingClickListener(owner, 6).onClick(view);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
