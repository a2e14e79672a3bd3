/*
 * Immutable event carrying one flag, show; two events are equal when their flags match.
 */
package pl.obsalix.omnibus.container.profile.friends;

public final class ShowFriendsFabEvent {
    public final boolean show;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ShowFriendsFabEvent)) return false;
        final ShowFriendsFabEvent other = (ShowFriendsFabEvent) o;
        return this.show == other.show;
    }

    @Override
    public final String toString() {
        return "ShowFriendsFabEvent(show=" + this.show + ")";
    }

    public ShowFriendsFabEvent(final boolean show) {
        this.show = show;
    }

    @Override
    public final int hashCode() {
        // The hashes are fixed: true gives 1*59+79 = 138 and false gives 1*59+97 = 156, which is
        // consistent with equals.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.show ? 79 : 97);
        return result;
    }
}
