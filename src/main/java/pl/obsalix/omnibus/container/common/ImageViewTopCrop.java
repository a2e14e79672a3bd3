/*
 * Image view that scales its drawable uniformly so the drawable's intrinsic width equals the
 * screen width. With the MATRIX scale type the image stays anchored at the top-left, and height
 * that overflows is cut at the bottom. The drawable must already be set from XML, because the
 * constructor reads it immediately.
 */
package pl.obsalix.omnibus.container.common;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTopCrop extends AppCompatImageView {
    public ImageViewTopCrop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);

        final Matrix matrix = getImageMatrix();
        float imageWidth = getDrawable().getIntrinsicWidth();
        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, a 540 px wide drawable on a 1080 px screen gives a ratio of 2, applied to
        // both axes.
        float scaleRatio = screenWidth / imageWidth;

        matrix.postScale(scaleRatio, scaleRatio);
        setImageMatrix(matrix);
    }
}
