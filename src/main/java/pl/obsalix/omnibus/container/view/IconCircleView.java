/*
 * Inflates an icon-in-circle layout and fills it from two required XML attributes, a label string
 * and a drawable resource. Construction fails with IllegalArgumentException when no attributes are
 * given or either value is missing, so the view cannot be created from code without attributes.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.AvatarNameBaseBinding;

import pl.obsalix.omnibus.R;

/**
 * Shows an icon in a circle with a label; both must be given as attributes.
 */
public class IconCircleView extends ConstraintLayout{
    public IconCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AvatarNameBaseBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_icon_circle, this, true, null);

        String label;
        @DrawableRes int icon;

        if (attrs == null) {
            throw new IllegalArgumentException("The label and icon are required.");
        }

        //noinspection ResourceType
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.pl_obsalix_omnibus_container_view_IconCircleView, 0, 0);

        // Index 1 is read as the label and index 0 as the icon, following the styleable's
        // attribute order; an unset icon reads as 0.
        label = typedArray.getString(1);
        icon = typedArray.getResourceId(0, 0);
        // Recycled before validation, so the array is returned even when the check below throws.
        typedArray.recycle();

        if (label == null || icon == 0)
            throw new IllegalArgumentException("The label and icon are required.");

        binding.nameText.setText(label);
        binding.avatarImage.setImageResource(icon);
    }
}
