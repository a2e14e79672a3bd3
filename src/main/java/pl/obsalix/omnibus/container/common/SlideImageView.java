/*
 * Fixed-size slide arrow button. Its size is taken from dimension resources plus padding and
 * replaces whatever the parent's measure specs allow. The optional flip XML attribute picks the
 * left arrow instead of the right one, and the view gets a ripple background.
 */
package pl.obsalix.omnibus.container.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import pl.obsalix.omnibus.R;

public class SlideImageView extends AppCompatImageView {

    public int width;
    public int height;

    public SlideImageView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);

        // The size is computed once here, so padding changed later is not reflected. For example,
        // a 48 px dimension with 8 px start and end padding gives a width of 64.
        width = (int)getContext().getResources().getDimension(R.dimen.slide_image_view_width) + getPaddingStart() + getPaddingEnd();
        height = (int)getContext().getResources().getDimension(R.dimen.slide_image_view_height) + getPaddingTop() + getPaddingBottom();

        boolean isRight = true;
        if(attrs != null) {
            @SuppressLint("ResourceType") TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.pl_obsalix_omnibus_container_common_SlideImageView, 0, 0);
            // flip defaults to false, so the right arrow shows both when the attribute is missing
            // and when there are no attributes at all.
            isRight = !attributes.getBoolean(R.styleable.pl_obsalix_omnibus_container_common_SlideImageView_flip, false);
            attributes.recycle();
        }

        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ripple));
        setImageResource(isRight ? R.drawable.ic_slide_right : R.drawable.ic_slide_left);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overriding the measured size after super makes match_parent and wrap_content have no
        // effect on this view.
        setMeasuredDimension(width, height);
    }
}
