/*
 * Rx predicate that passes only invitations whose user id equals the id given at construction;
 * each item must be an Invitation or the cast throws.
 */
package app.profile;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

public final class InvitationUserFilter implements io.reactivex.functions.Predicate {

  public final long userId;

  public InvitationUserFilter(long userId) {
    this.userId = userId;
  }

  @Override
  public final boolean test(Object o) {
    Invitation invitation = (Invitation) o;
    return invitation.getUser().getId() == userId;
  }
}
