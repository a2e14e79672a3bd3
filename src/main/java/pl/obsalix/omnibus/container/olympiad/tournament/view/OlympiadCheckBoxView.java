/*
 * Custom frame layout that inflates a check-box row layout into itself and exposes two setters:
 * one toggles the icon between shown and hidden, the other shows a point count as text.
 */
package pl.obsalix.omnibus.container.olympiad.tournament.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.CountdownBinding;

import pl.obsalix.omnibus.R;

public class OlympiadCheckBoxView extends FrameLayout {

    public final CountdownBinding binding;

    public OlympiadCheckBoxView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_tournament_check_box, this, true, null);
    }

    public void setChecked(final boolean isChecked) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when it is
        // unchecked.
        binding.iconImage.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPoints(final int points) {
        binding.titleText.setText(String.valueOf(points));
    }
}
