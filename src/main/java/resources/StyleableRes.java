/*
 * Pairs the RecyclerView attribute array with index constants giving each attribute's position in
 * it. This is the form Android's obtainStyledAttributes expects: the array to request, and indices
 * into the returned TypedArray.
 */
package resources;

public final class StyleableRes {

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    /**
     * Order here defines the indices above: RecyclerView_spanCount is 10 because AttrRes.spanCount
     * is the eleventh entry, so reordering the array without renumbering mismatches the lookups.
     */
    public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, AttrRes.fastScrollEnabled, AttrRes.fastScrollHorizontalThumbDrawable, AttrRes.fastScrollHorizontalTrackDrawable, AttrRes.fastScrollVerticalThumbDrawable, AttrRes.fastScrollVerticalTrackDrawable, AttrRes.layoutManager, AttrRes.reverseLayout, AttrRes.spanCount, AttrRes.stackFromEnd};
}
