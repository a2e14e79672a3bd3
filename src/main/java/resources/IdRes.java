/*
 * Holds a single integer ID resource constant.
 */
package resources;

public final class IdRes {

    public static final int item_touch_helper_previous_elevation = 2131362318;
}
