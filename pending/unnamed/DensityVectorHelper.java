/*
 * Turns a vector of per-component values into a vector of rates from the VelocityCurve at time l.
 * It reuses one output vector, made lazily on first use.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class DensityVectorHelper {
    public final float densityScale;
    public final VelocityCurve density;
    public AnimationVector scaledVector;
    public AnimationVector paddingCache;
    public AnimationVector scratchVectorA;

    public DensityVectorHelper(VelocityCurve curve) {
        this.density = curve;
        this.densityScale = curve.scale();
    }

    /**
     * The first vector only shapes the output on the first call. Each call overwrites and returns
     * the same scaledVector, so a result kept from an earlier call changes too.
     */
    public final AnimationVector computeScaledVector(long l, AnimationVector animationVector, AnimationVector animationVector2) {
        if (this.scaledVector == null) {
            this.scaledVector = animationVector.newVector();
        }
        int n = this.scaledVector.getSize();
        for (int n3 = 0; n3 < n; ++n3) {
            animationVector.getClass();
            float f2 = animationVector2.get(n3);
            this.scaledVector.set(this.density.velocityAt(f2, l), n3);
        }
        return this.scaledVector;
    }
}
