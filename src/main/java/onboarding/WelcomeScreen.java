package onboarding;

/** The first screen of the welcome flow; it leads on to choosing the school. */
public final class WelcomeScreen {
    public static final int requestCode = 0;
}
