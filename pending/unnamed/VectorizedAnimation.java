/*
 * Precomputes an animation from a start value and a per-dimension vector, then answers value and
 * velocity queries by time in nanoseconds. The constructor converts the value to initialVector
 * through the converter and interpolates each dimension with the density function to produce
 * finalValue. It takes the longest per-dimension duration and stores the clamped velocity at that
 * time. Scratch vectors in the shared DensityVectorHelper are created lazily at initialVector's
 * size and then reused, so later calls overwrite them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.core.AnimationVector;

public final class VectorizedAnimation implements ExpiringSource {
    public final Object finalValue;
    public final long durationNanos;
    public final AnimationVector initialVector;
    public final Object targetValue;
    public final AnimationVector targetVector;
    public final AnimationVector valueVector;
    public final ComputeContext converter;
    public final DensityVectorHelper density;

    public VectorizedAnimation(Interpolator2 interpolator, ComputeContext computeContext, Object obj, AnimationVector vector) {
        DensityVectorHelper density = new DensityVectorHelper(interpolator.density);
        this.density = density;
        this.converter = computeContext;
        this.targetValue = obj;

        AnimationVector vector2 = (AnimationVector) computeContext.convertToVector.invoke(obj);
        this.initialVector = vector2;
        this.targetVector = ActionIconResolver.copyVector(vector);
        Function1 convertFromVector = computeContext.convertFromVector;

        // Loop bounds come from the scratch vector's size, so the passed vector must have at least
        // as many components as the converted start value.
        if (this.density.scratchVectorB == null) {
            this.density.scratchVectorB = vector2.newVectorOfSameSize();
        }

        AnimationVector vectorB = this.density.scratchVectorB;
        DensityFunction density2 = this.density.density;
        int size = vectorB.getSize();
        for (int i = 0; i < size; i++) {
            AnimationVector vectorB2 = this.density.scratchVectorB;
            vectorB2.set(density2.interpolate(vector2.get(i), vector.get(i)), i);
        }

        AnimationVector vectorB2 = this.density.scratchVectorB;
        this.finalValue = convertFromVector.invoke(vectorB2);

        if (this.density.scaledVector == null) {
            this.density.scaledVector = vector2.newVectorOfSameSize();
        }
        AnimationVector vectorTemp = this.density.scaledVector;
        int size2 = vectorTemp.getSize();

        // Duration is the largest per-dimension duration, starting from 0; dimensions of 100 and
        // 250 ns give 250.
        long max = 0;
        for (int i = 0; i < size2; i++) {
            max = Math.max(max, density2.getDuration(vector.get(i)));
        }
        this.durationNanos = max;

        this.valueVector = ActionIconResolver.copyVector(this.density.computeScaledVector(this.durationNanos, this.initialVector, vector));

        int size3 = this.valueVector.getSize();
        // Each end-velocity component is clamped to plus or minus densityScale; with a scale of 5,
        // a component of 7 becomes 5 and one of -9 becomes -5.
        for (int i = 0; i < size3; i++) {
            float densityScale = this.density.densityScale;
            this.valueVector.set(RangesKt.coerceIn(this.valueVector.get(i), -densityScale, densityScale), i);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public AnimationVector getVelocityVectorFromNanos(long j) {
        // After expiry this returns the stored clamped end velocity. Before expiry it recomputes
        // from the start vector and the copied input vector, without clamping.
        return isExpiredAt(j) ? this.valueVector : this.density.computeScaledVector(j, this.initialVector, this.targetVector);
    }

    @Override
    public long getExpiryTime() {
        return this.durationNanos;
    }

    @Override
    public ComputeContext getState() {
        return this.converter;
    }

    @Override
    public Object getValueAt(long j) {
        // Past expiry this returns the precomputed final value, skipping conversion.
        if (isExpiredAt(j)) {
            return this.finalValue;
        }
        Function1 function1 = this.converter.convertFromVector;
        if (this.density.scratchVectorA == null) {
            this.density.scratchVectorA = this.initialVector.newVectorOfSameSize();
        }
        AnimationVector vectorA = this.density.scratchVectorA;
        int size = vectorA.getSize();
        for (int i = 0; i < size; i++) {
            // scratchVectorA is refilled in place on each call before it is converted back to a
            // value.
            this.density.scratchVectorA.set(this.density.density.getValueAt(this.initialVector.get(i), this.targetVector.get(i), j), i);
        }
        return function1.invoke(this.density.scratchVectorA);
    }

    @Override
    public Object getValue() {
        return this.finalValue;
    }
}
