package nested;

import android.view.View;

import com.google.android.material.search.b_2;

/**
 * Click listener of RequireAccountFragment (kind 0: sign in with Google): the social sign-in happens
 * on the register screen of the login container, which then resumes the stored transition.
 */
public final class LoginGoogleClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public LoginGoogleClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                new b_2(owner, 1).onClick(view);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
