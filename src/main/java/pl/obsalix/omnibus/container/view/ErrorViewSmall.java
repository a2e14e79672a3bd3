/*
 * Compact error view with its own layout, an optional action button and a scale factor. It
 * overrides inflateBinding, so the superclass constructor fills binding2 instead of binding, and
 * every method here works through binding2. The scale is kept in a field and applied once a height
 * is known, either right away in showError or later in onSizeChanged.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogButtonBinding;

import pl.obsalix.omnibus.R;

public class ErrorViewSmall extends ErrorView {
    /**
     * Assigned during the superclass constructor; it has no initializer, so that assignment
     * survives construction.
     */
    public DialogButtonBinding binding2;
    public float scale;

    public ErrorViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void inflateBinding() {
        binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_error_small, this, true, null);
    }

    @Override
    public void setButtonClickListener(OnClickListener onClickListener) {
        binding2.actionButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setThrowable(Throwable throwable) {
        // Shows the error at full size with the action button visible.
        showError(throwable, true, 1f);
    }

    public final void applyScale(int newHeight) {
        binding2.rootLayout.setScaleX(scale);
        binding2.rootLayout.setScaleY(scale);
        // scaling pivots around the center, so move up by half of the lost height

        float translationY = (float) newHeight - (float) newHeight * scale;
        // Example: a height of 400 at scale 0.5 loses 200 px, so the layout moves up by 100 px.
        translationY /= 2;
        binding2.rootLayout.setTranslationY(-translationY);
    }

    public final void showError(Throwable throwable, boolean showButton, float scale) {
        bindError(throwable, getContext(), binding2.iconImage, binding2.titleText, binding2.messageText);
        binding2.actionButton.setVisibility(showButton ? VISIBLE : GONE);
        this.scale = scale;
        // A measured height of zero means no layout pass has happened yet; onSizeChanged then
        // applies the stored scale.
        if (getMeasuredHeight() != 0) {
            applyScale(getMeasuredHeight());
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Apply the scale and the translation for the new height.
        applyScale(h);
    }
}
