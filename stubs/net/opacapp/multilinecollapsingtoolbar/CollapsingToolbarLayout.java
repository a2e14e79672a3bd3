/*
 * Stand-in for the multi-line CollapsingToolbarLayout (net.opacapp:multiline-collapsingtoolbar, no
 * longer served by any registry). The app calls only members that Material's
 * CollapsingToolbarLayout has (title, title typefaces, layout params), so it is that class here.
 */
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
