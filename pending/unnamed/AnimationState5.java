/*
 * Mutable holder of one animation's progress, spec, completion flag, value, start and initial
 * velocity, and durations in nanoseconds, with a toString that lists every field.
 */
package unnamed;

public final class AnimationState5 {
    public long progressNanos;
    public FlagDefaultsFalse animationSpec;
    public boolean isComplete;
    public float value;
    /**
     * start is the only field given an initial value, an AnimationValue of 0.
     */
    public final AnimationValue start = new AnimationValue(0.0f);
    public AnimationValue initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", value: " + this.value + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}
