package app.profilemenu;

import app.profile.ProfileMenuItem;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * The rows of the profile menu in display order, each also found by its type.
 */
public final class ProfileMenuItems extends ArrayList<ProfileMenuItem> {
    public final EnumMap<Type, ProfileMenuItem> itemsByType = new EnumMap<>(Type.class);

    public enum Type {
        NOTIFICATIONS,
        BADGES,
        TROPHIES,
        FRIENDS,
        SETTINGS
    }
}
