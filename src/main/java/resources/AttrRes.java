/*
 * Holds integer attribute resource IDs; StyleableRes.RecyclerView places them at positions 3 to
 * 11, after three platform attributes.
 */
package resources;

public final class AttrRes {

    public static final int fastScrollEnabled = 2130969097;

    public static final int fastScrollHorizontalThumbDrawable = 2130969098;

    public static final int fastScrollHorizontalTrackDrawable = 2130969099;

    public static final int fastScrollVerticalThumbDrawable = 2130969100;

    public static final int fastScrollVerticalTrackDrawable = 2130969101;

    public static final int layoutManager = 2130969265;

    public static final int recyclerViewStyle = 2130969607;

    public static final int reverseLayout = 2130969613;

    public static final int spanCount = 2130969699;

    public static final int stackFromEnd = 2130969714;
}
