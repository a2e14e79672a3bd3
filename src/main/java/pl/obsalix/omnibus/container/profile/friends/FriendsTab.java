/*
 * Identifies the two friends pages; the ordinal serves as the pager position when both pages are
 * shown.
 */
package pl.obsalix.omnibus.container.profile.friends;

public enum FriendsTab {

    FRIENDS_VIEW_FRAGMENT(1), FRIENDS_INVITES_FRAGMENT(2);

    private final int id;

    public static final FriendsTab[] lookup = values();

    FriendsTab(int id) {
        this.id = id;
    }
}
