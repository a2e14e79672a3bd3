/*
 * Lists the app's container screens, tying each container fragment class to its title, inactive
 * and active icons, and whether it is pinned to the navigation bar. Lookups go by fragment class,
 * by class name or by ordinal index over one cached values() array, and the pinned count is
 * computed once at class load. The five pinned entries come first; SPLASH, WELCOME and LOGIN share
 * the other-name resource and use -1 for both icons.
 */
package pl.obsalix.omnibus;

import app.ui.handlers.NestedHostFragment;
import app.notes.NotesContainerFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.login.LoginContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.saved.SavedContainerFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import app.profile.ProfileContainerFragment;
import app.container.ContainerFragment;

@SuppressWarnings("WeakerAccess")
public enum ContainerConfig {
    /**
     * Declaration order sets each ordinal and so what ofIndex returns; reordering or inserting
     * entries changes the index mapping.
     */
    LEARN(R.string.menu_tab_item_learn, LearnContainerFragment.class, R.drawable.ic_menu_learn, R.drawable.ic_menu_learn_active, true),
    SAVED(R.string.menu_tab_item_saved, SavedContainerFragment.class, R.drawable.ic_menu_saved, R.drawable.ic_menu_saved_active, true),
    NOTES(R.string.menu_tab_item_notes, NotesContainerFragment.class, R.drawable.ic_menu_notes, R.drawable.ic_menu_notes_active, true),
    OLYMPIC(R.string.menu_tab_item_olympic, OlympiadContainerFragment.class, R.drawable.ic_menu_olymp, R.drawable.ic_menu_olymp_active, true),
    PROFILE(R.string.menu_tab_item_profile, ProfileContainerFragment.class, R.drawable.ic_menu_profil, R.drawable.ic_menu_profil_active, true),
    /**
     * -1 marks an entry with no icon.
     */
    SPLASH(R.string.menu_tab_item_other, ContainerFragment.class, -1, -1, false),
    WELCOME(R.string.menu_tab_item_other, WelcomeContainerFragment.class, -1, -1, false),
    LOGIN(R.string.menu_tab_item_other, LoginContainerFragment.class, -1, -1, false);

    /**
     * Assigned in the static block below; with the entries as declared it is 5.
     */
    private static final int NAVIGATION_ITEMS_NUMBER;

    private final Class<? extends NestedHostFragment> containerFragmentClass;
    private final int nameResource;
    private final int iconResource;
    private final int iconResourceActive;
    private final boolean isPinnedToNavigation;

    public static final ContainerConfig FORCED_CONTAINER_TO_SHOW = null;

    /**
     * values() returns a new array on each call, so all lookups share this one array instead.
     */
    private static final ContainerConfig[] lookup = values();

    ContainerConfig(int nameResource,
                    Class<? extends NestedHostFragment> containerFragmentClass,
                    int iconResource, int iconResourceActive,
                    boolean isPinnedToNavigation) {
        this.nameResource = nameResource;
        this.containerFragmentClass = containerFragmentClass;
        this.iconResource = iconResource;
        this.iconResourceActive = iconResourceActive;
        this.isPinnedToNavigation = isPinnedToNavigation;
    }

    /**
     * Matches by exact class equality, so a subclass of a listed fragment finds no entry; an
     * unmatched class throws IllegalArgumentException and a null argument throws
     * NullPointerException.
     */
    public static ContainerConfig ofContainerFragmentClass(Class<? extends NestedHostFragment> containerFragmentClass)
    {
        for (ContainerConfig containerConfig : lookup) {
            if (containerFragmentClass.equals(containerConfig.containerFragmentClass)) {
                return containerConfig;
            }
        }
        throw new IllegalArgumentException("Each containerFragment should have related ContainerConfig enum");
    }

    /**
     * Compares against Class.getName(), the binary name that uses '$' for nested classes; unlike
     * ofContainerFragmentClass it returns null when nothing matches.
     */
    public static ContainerConfig ofContainerClassName(String className)
    {
        for (ContainerConfig containerConfig : lookup) {
            if (className.equals(containerConfig.containerFragmentClass.getName())) {
                return containerConfig;
            }
        }
        return null;
    }

    /**
     * The index is the ordinal: 0 gives LEARN and 7 gives LOGIN; anything outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ContainerConfig ofIndex(int index)
    {
        return lookup[index];
    }

    public static int getNavigationItemsNumber()
    {
        return NAVIGATION_ITEMS_NUMBER;
    }

    static {
        // Static initializers run in source order, so lookup is already assigned here; moving this
        // block above its declaration would iterate a null array.
        int navigationItemsNumber = 0;
        for (ContainerConfig containerConfig : lookup) {
            // Adds 1 per pinned entry: five true flags and three false flags give 5.
            navigationItemsNumber = navigationItemsNumber + (containerConfig.isPinnedToNavigation ? 1 : 0);
        }
        NAVIGATION_ITEMS_NUMBER = navigationItemsNumber;
    }

    public final Class<? extends NestedHostFragment> getContainerFragmentClass()
    {
        return containerFragmentClass;
    }

    public final int getIconResource()
    {
        return iconResource;
    }

    public final int getIconResourceActive()
    {
        return iconResourceActive;
    }

    public final int getNameResource()
    {
        return nameResource;
    }

    public final boolean isPinnedToNavigation()
    {
        return isPinnedToNavigation;
    }
}
