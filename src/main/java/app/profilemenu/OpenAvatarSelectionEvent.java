package app.profilemenu;

/**
 * Posted sticky to open the avatar chooser of the own profile once its screen is shown.
 */
public final class OpenAvatarSelectionEvent {
}
