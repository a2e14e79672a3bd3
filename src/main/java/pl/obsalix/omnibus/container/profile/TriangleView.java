/*
 * Draws a filled white right triangle whose slanted edge rises from the bottom-left corner to the
 * top-right corner. onMeasure fixes the height from the width, onSizeChanged stores the final
 * size, and onDraw rebuilds the path from that stored size.
 */
package pl.obsalix.omnibus.container.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import pl.obsalix.omnibus.R;

public class TriangleView extends View {

    public int width;

    public int height;

    public Path path;

    public Paint paint;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        path = new Path();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is derived from the width alone and the height spec is ignored; for a width of
        // 1080 px the height is 1080 / 11.134, truncated to 97 px.
        int height = (int) (width / 11.134);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting the reused path keeps earlier draws from adding extra contours.
        path.reset();
        path.moveTo(0, height);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(0, height);
        canvas.drawPath(path, paint);
    }
}
