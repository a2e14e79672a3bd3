package c4;

/**
 * Shrinker-made abstract base merged into the app's preference holder; it adds no members.
 */
public abstract class d_2 {
}
