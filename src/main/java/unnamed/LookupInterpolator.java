package unnamed;

import android.view.animation.Interpolator;

/**
 * A precomputed lookup table of values [0, 1] to create more complex interpolation curves without run-time computation.
 * Input values between the lookup table entries are linear-interpolated.
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        } else if (input <= 0) {
            return 0;
        }

        // Precondition: values needs at least two entries. min keeps segment+1 in bounds if float
        // rounding lifts the product to length-1.
        int segment = Math.min((int) (input * (values.length - 1)), values.length - 2);
        // Example with 5 values (step 0.25) and input 0.6: segment 2, t 0.1, so it blends 0.4 of
        // the way toward values[3].
        float t = input - (segment * step);

        float a = values[segment];
        float b = values[segment + 1];
        return MiscUtils5.interpolate(b, a, t / step, a);
    }
}
