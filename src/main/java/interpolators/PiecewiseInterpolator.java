/*
 * Clamps inputs to the range 0 to 1, finds the sample segment holding the input, and passes its
 * neighbouring samples and the fraction within that segment to o_2.a.
 */
package interpolators;

import android.view.animation.Interpolator;

import androidx.activity.o_2;

/**
 * Interpolator that linearly interpolates between sample values spread
 * evenly over the input range from 0 to 1.
 */
public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Needs at least two samples; five samples give a step of 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f)
            return 1f;
        if (input <= 0f)
            return 0f;

        // Five samples and input 0.6 give (int)(4*0.6)=2; the cap at length-2 keeps idx+1 in
        // bounds, and the fraction is (0.6-0.5)/0.25=0.4.
        int idx = Math.min(
                (int) ((values.length - 1) * input),
                (values.length - 2));

        return o_2.a(
                values[idx + 1],
                values[idx],
                (input - idx * step) / step,
                values[idx]
        );
    }
}
