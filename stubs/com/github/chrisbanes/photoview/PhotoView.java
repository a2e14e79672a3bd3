/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only from JitPack, not Maven
 * Central). The app uses it as the full-screen image of ImageActivity and calls only ImageView
 * members on it, so it is a plain ImageView here.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
