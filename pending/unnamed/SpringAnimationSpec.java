/*
 * Describes a spring-driven float animation. valueAt and velocityAt set the spring's target and
 * read position or velocity from one packed motionAt result, and durationNanos estimates settling
 * time from stiffness and damping ratio. The constructor builds the single SpringState all three
 * share, and valueAt and velocityAt each write this call's target into it first. valueScale sets
 * how far from the target counts as settled, since displacement and velocity are divided by it
 * before the threshold of 1 is applied.
 */
package unnamed;

public final class SpringAnimationSpec implements FloatAnimation {
    public final float valueScale;

    public final SpringState spring;

    public SpringAnimationSpec(float dampingRatio, float stiffness, float valueScale) {
        this.valueScale = valueScale;
        // Starts from a spring with target 1, natural frequency sqrt(50) and damping ratio 1, then
        // overwrites damping ratio and natural frequency with the given values; stiffness is the
        // natural frequency squared, so stiffness 400 gives 20.
        SpringState springState = new SpringState();
        springState.finalPosition = 1.0f;
        springState.naturalFrequency = Math.sqrt(50.0d);
        springState.dampingRatio = 1.0f;
        // A negative damping ratio is reported through AnimationErrors.raise before the value is
        // stored.
        if (dampingRatio < 0.0f) {
            AnimationErrors.raise("Damping ratio must be non-negative");
        }
        springState.dampingRatio = dampingRatio;
        // checks the stiffness currently set, before it is replaced
        if (((float) (springState.naturalFrequency * springState.naturalFrequency)) <= 0.0f) {
            AnimationErrors.raise("Spring stiffness constant must be positive.");
        }
        springState.naturalFrequency = Math.sqrt(stiffness);
        this.spring = springState;
    }

    /**
     * The end velocity is always 0, whatever the inputs.
     */
    @Override
    public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    /**
     * Nanoseconds become whole milliseconds by integer division, so 1,999,999 ns counts as 1 ms.
     * motionAt returns a long holding two float bit patterns, and the high 32 bits give the value
     * read here.
     */
    @Override
    public final float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState springState = this.spring;
        springState.finalPosition = targetValue;
        return Float.intBitsToFloat((int) (springState.motionAt(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    /**
     * Same call as valueAt; the low 32 bits, masked with 0xFFFFFFFF, give the velocity.
     */
    @Override
    public final float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState springState = this.spring;
        springState.finalPosition = targetValue;
        return Float.intBitsToFloat((int) (springState.motionAt(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    // Estimates the time the spring needs to settle, in nanoseconds.
    @Override
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        long durationMillis;
        SpringState springState = this.spring;
        double naturalFrequency = springState.naturalFrequency;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = springState.dampingRatio;
        float scale = this.valueScale;
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        // A damping ratio of 0 yields 9223372036854 ms, which times 1,000,000 is
        // 9,223,372,036,854,000,000 ns, just under Long.MAX_VALUE without overflowing.
        if (dampingRatio == 0.0f) {
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double damping = dampingRatio;
            double v0 = velocity;
            double p0 = displacement;
            // Newton's steps below solve x(t) + delta = 0, so with delta 1 they look for x(t) =
            // -1, and after a sign flip for x(t) = 1.
            double delta = 1.0;
            // The roots of s^2 + dampingTerm * s + k = 0 come next. Example: k 100 and damping 1
            // give dampingTerm 20, discriminant 400 - 400 = 0 and both roots -10, the critically
            // damped case.
            double dampingTerm = damping * 2.0 * Math.sqrt(k);
            double discriminant = dampingTerm * dampingTerm - k * 4.0;
            double realRoot;
            // A negative discriminant means complex roots: realRoot is 0, r1 and r2 both become
            // -dampingTerm / 2, and r1Imaginary is the oscillation frequency.
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedTerm = -dampingTerm;
            double r1 = (negatedTerm + realRoot) * 0.5;
            double r1Imaginary = imaginaryRoot * 0.5;
            double r2 = (negatedTerm - realRoot) * 0.5;
            // With no displacement and no velocity the spring is already at rest, so the duration
            // is 0.
            if (p0 == 0.0 && v0 == 0.0) {
                durationMillis = 0L;
            } else {
                // The motion is analysed for a positive start displacement; flipping the velocity
                // sign along with it keeps the problem symmetric.
                if (p0 < 0.0) {
                    v0 = -v0;
                }
                double absP0 = Math.abs(p0);
                double lastStep = Double.MAX_VALUE;
                double t;
                if (damping > 1.0) {
                    // overdamped
                    double rootDiff = r1 - r2;
                    // Here x(t) = c1 e^(r1 t) + c2 e^(r2 t) with c1 + c2 = absP0 and c1 r1 + c2 r2
                    // = v0, which solves to these coefficients.
                    double c2 = (r1 * absP0 - v0) / rootDiff;
                    double c1 = absP0 - c2;
                    // Each term alone falls below delta at ln(delta / |c|) / r; the later of the
                    // finite estimates becomes the starting guess.
                    t = Math.log(Math.abs(delta / c1)) / r1;
                    double t2 = Math.log(Math.abs(delta / c2)) / r2;
                    // the masked bit comparisons test for finite values
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // tInflection is where x'(t) = 0, from c1 r1 e^(r1 t) = -c2 r2 e^(r2 t); only
                    // a positive value lies after the start.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double peakTerm = Math.exp(r1 * tInflection) * c1;
                            // If x at that turning point stays above -delta, that target is never
                            // reached, so delta flips and t becomes 0 when c2 > 0 and c1 < 0;
                            // otherwise t restarts at the inflection point, where x''(t) = 0.
                            if (-(Math.exp(tInflection * r2) * c2 + peakTerm) < delta) {
                                if (c2 > 0.0 && c1 < 0.0) {
                                    t = 0.0;
                                }
                                delta = -delta;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        delta = -delta;
                    }
                    double slopeTerm = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method is skipped when the slope at t is below 0.0001, avoiding
                    // division by a near-zero derivative; otherwise it stops once a step is at
                    // most 0.001 or after 100 iterations.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + slopeTerm) < 0.0001)) {
                        int i = 0;
                        while (lastStep > 0.001 && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double c1Term = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + c1Term + delta;
                            double c1Slope = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + c1Slope);
                            lastStep = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (damping < 1.0) {
                    // underdamped
                    double c2 = (v0 - r1 * absP0) / r1Imaginary;
                    // The underdamped x(t) has envelope sqrt(c1^2 + c2^2) e^(r1 t) with c1 =
                    // absP0; t is when that envelope falls to delta, with no further refinement.
                    t = Math.log(delta / Math.sqrt(c2 * c2 + absP0 * absP0)) / r1;
                } else {
                    // critically damped
                    double r1p0 = r1 * absP0;
                    // Critically damped: x(t) = (absP0 + c2 t) e^(r1 t), so c2 = v0 - r1 absP0.
                    double c2 = v0 - r1p0;
                    t = Math.log(Math.abs(delta / absP0)) / r1;
                    double guess;
                    double logTerm = guess = Math.log(Math.abs(delta / c2));
                    // Six fixed-point steps approximate r1 t in c2 t e^(r1 t) = delta, giving the
                    // second estimate t2 for the linear term.
                    for (int i = 0; i < 6; i++) {
                        guess = logTerm - Math.log(Math.abs(guess / r1));
                    }
                    double t2 = guess / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // tInflection solves x'(t) = 0 and the fallback -2 / r1 - absP0 / c2 solves
                    // x''(t) = 0, mirroring the overdamped branch.
                    double tInflection = -(r1p0 + c2) / (r1 * c2);
                    double r1tInflection = r1 * tInflection;
                    double c1Term = Math.exp(r1tInflection) * absP0;
                    double peak = Math.exp(r1tInflection) * (c2 * tInflection) + c1Term;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -peak < delta) {
                            delta = -delta;
                            t = c2 < 0.0 && absP0 > 0.0 ? 0.0 : t;
                        } else {
                            t = -(2.0 / r1) - absP0 / c2;
                        }
                    } else {
                        delta = -delta;
                    }
                    int i = 0;
                    // The denominator is x'(t); the loop has the overdamped stop rules but runs
                    // without a slope check.
                    while (lastStep > 0.001 && i < 100) {
                        i++;
                        double r1t = r1 * t;
                        double next = t
                                - (Math.exp(r1t) * (c2 * t + absP0) + delta) / (Math.exp(r1t) * ((1 + r1t) * c2 + r1p0));
                        lastStep = Math.abs(t - next);
                        t = next;
                    }
                }
                // Multiplying by 1000 and casting truncates, so t 0.2505 gives 250 ms; a NaN t
                // casts to 0 by Java's rules.
                durationMillis = (long) (t * 1000.0);
            }
        }
        return durationMillis * 1000000;
    }
}
