/*
 * Displays a number inside a ring, either as a score with a pluralized points label or as a
 * ranking place, where places 1 to 3 are replaced by a gold, silver or bronze cup. The view keeps
 * three pieces of state: visibleIn, type and the last number. showNumber reads visibleIn and type,
 * so they must be set before the number for the formatting to apply. The ring drawable and cup
 * visibility captured at inflation are restored on every showNumber, which lets one view be reused
 * for different numbers.
 */
package pl.obsalix.omnibus.container.olympiad.tournament.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.common.StringUtils;

import androidx.core.content.ContextCompat;

import app.databinding.MedalRingBinding;

import pl.obsalix.omnibus.R;

public class ScoreView extends ConstraintLayout {

    public final MedalRingBinding binding;
    /**
     * Captured right after inflation so showNumber can undo a medal ring set for a top place.
     */
    private final Drawable defaultRing;
    private final int defaultCupVisibility;
    public DisplayScreen visibleIn = DisplayScreen.RESULTS_LIST;
    public int number;

    // score is the default type for a number
    // place means that fact that number indicates place in ranking
    public ScoreKind type = ScoreKind.SCORE;

    public enum ScoreKind {
        SCORE,
        PLACE;
    }

    public enum DisplayScreen {
        RESULTS_LIST,
        RESULTS_SCREEN;
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_score, this, true, null);
        defaultRing = binding.ring.getDrawable();
        defaultCupVisibility = binding.cupImage.getVisibility();
    }

    private void setTopPlacesFormatting(final int place) {
        binding.cupImage.setVisibility(View.VISIBLE);
        binding.numberLabel.setVisibility(View.INVISIBLE);
        binding.number.setVisibility(View.INVISIBLE);

        switch (place) {
            case 1:
                binding.cupImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_olymp_cup_golden));
                // The colored octagon frame replaces the ring only on the results screen; in the
                // results list the default ring stays.
                if (visibleIn == DisplayScreen.RESULTS_SCREEN) {
                    binding.ring.setImageResource(R.drawable.ic_frame_oct_gold);
                }
                break;
            case 2:
                binding.cupImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_olymp_cup_silver));
                if (visibleIn == DisplayScreen.RESULTS_SCREEN) {
                    binding.ring.setImageResource(R.drawable.ic_frame_oct_silver);
                }
                break;
            case 3:
                binding.cupImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_olymp_cup_bronze));
                if (visibleIn == DisplayScreen.RESULTS_SCREEN) {
                    binding.ring.setImageResource(R.drawable.ic_frame_oct_bronze);
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public final void showNumber(final int number) {
        this.number = number;
        binding.number.setText(String.valueOf(number));
        // Resetting first matters for reuse: a view that showed place 2 with a silver cup and a
        // hidden number returns to the default ring and a visible number when later given 5.
        binding.cupImage.setVisibility(defaultCupVisibility);
        binding.ring.setImageDrawable(defaultRing);
        binding.numberLabel.setVisibility(View.VISIBLE);
        binding.number.setVisibility(View.VISIBLE);

        // was it a place? then handle the special places 1-3 and 'place is not place' when place is 0
        if (type == ScoreKind.PLACE) {
            // Only places 1 to 3 reach setTopPlacesFormatting, so its throwing default is not hit
            // from here; place 0 shows a dash, and other values, including negatives, show the
            // number as is.
            if (number > 0 && number <= 3) {
                setTopPlacesFormatting(number);
            } else if (number == 0) {
                binding.number.setText("-");
            }
        }
    }

    public void setCupImageSize(final int size) {
        binding.cupImage.getLayoutParams().height = size;
        binding.cupImage.getLayoutParams().width = size;
        binding.cupImage.requestLayout();
    }

    public void setNumber(long number) {
        // The long is narrowed to int, so values outside the int range wrap.
        showNumber((int) number);
    }

    public void setNumber(int number) {
        showNumber(number);
    }

    public void setType(ScoreKind type) {
        this.type = type;

        if (type == ScoreKind.PLACE) {
            setLabel(getContext().getString(R.string.olympiad_place));
        } else {
            // The plural form is chosen from the number stored by the last showNumber, so the
            // number should be set before the type for the points label to agree with it.
            setLabel(StringUtils.getPluralForm(R.array.numberOfPoints, getContext(), number));
        }
    }

    public void setVisibleIn(DisplayScreen where) {
        this.visibleIn = where;

        // Only the results screen changes sizes; dimensions come back in pixels and are truncated
        // to int, matching the pixel unit used by the two text-size setters.
        if (where == DisplayScreen.RESULTS_SCREEN) {
            // update sizes
            setLabelTextSize((int) getContext().getResources().getDimension(R.dimen.score_view_place_type_default_number_label_text_size));
            setNumberTextSize((int) getContext().getResources().getDimension(R.dimen.score_view_place_type_default_number_text_size));
            setCupImageSize((int) getContext().getResources().getDimension(R.dimen.score_view_place_type_default_image_size));
        }
    }

    private void setLabel(final String label) {
        binding.numberLabel.setText(label);
    }

    public void setLabelTextSize(final int size) {
        binding.numberLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setNumberTextSize(final int size) {
        binding.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
