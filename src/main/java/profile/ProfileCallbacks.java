package profile;

import app.common.Optional;
import app.profile.ProfileDetailsFragment;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Success callbacks of the profile screen's requests; kind selects which one runs.
 */
public final class ProfileCallbacks implements io.reactivex.functions.Consumer {
    public final Object owner;
    public final int kind;

    public ProfileCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                // The invitation found for the shown user, or an empty Optional when there is none.
                ProfileDetailsFragment fragment = (ProfileDetailsFragment) owner;
                fragment.showInvitation((Invitation) ((Optional) value).value);
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
