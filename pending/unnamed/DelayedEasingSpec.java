/*
 * A float animation spec that waits delayNanos, then eases from a start value to a target over
 * durationNanos with the given Easing. The constructor turns its millisecond arguments into
 * nanoseconds. e returns delay plus duration, c gives the value at a play time, and d gives the
 * velocity as a one-millisecond difference of c.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class DelayedEasingSpec implements FloatSpec {
    public final int repeatMode;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasingSpec(int i, int i2, Easing easing) {
        this.repeatMode = i;
        this.easing = easing;
        this.durationNanos = i * 1000000L;
        this.delayNanos = i2 * 1000000L;
    }

    @Override
    public final long e(float f, float f2, float f3) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float c(long j, float f, float f2, float f3) {
        long j2 = j - this.delayNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        if (j2 > j3) {
            j2 = j3;
        }
        float f4 = 1.0f;
        // repeatMode holds the duration in milliseconds. When it is 0, the fraction stays 1, which
        // also keeps the division by a zero durationNanos from running.
        if (this.repeatMode != 0) {
            // Example: a 300 ms duration and a 100 ms delay at play time 250 ms give 150 ms into
            // the curve, so the fraction is 0.5.
            f4 = ((float) j2) / ((float) j3);
        }
        float a = this.easing.a(f4);
        return (f2 * a) + ((1 - a) * f);
    }

    @Override
    public final float d(long j, float f, float f2, float f3) {
        long j2 = j - this.delayNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        if (j2 > j3) {
            j2 = j3;
        }
        // At the very start of the curve, the given initial velocity f3 is returned.
        if (j2 == 0) {
            return f3;
        }
        // c takes away the delay itself, so it is given the play time with the delay.
        j2 += this.delayNanos;
        float c = c(j2 - 1000000, f, f2, f3);
        // The difference is taken over one millisecond, so multiplying by 1000 gives units per
        // second.
        return (c(j2, f, f2, f3) - c) * 1000.0f;
    }
}
