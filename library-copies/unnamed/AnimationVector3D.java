// Library copy of Compose animation-core's AnimationVector3D (three floats v1..v3, toString "AnimationVector3D: v1 = ..."); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Holds three mutable float components addressed by index 0, 1 and 2. get and set map each index
 * to one field, and because the fields are public, callers can also read or write them directly.
 */
public final class AnimationVector3D extends AnimationVector {
    public float first;
    public float second;
    public float third;

    public AnimationVector3D(float first, float second, float third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final float get(int index) {
        // Indices outside 0..2 read as 0.0f rather than throwing, so get(3) and get(-1) both
        // return 0.
        if (index != 0) {
            if (index != 1) {
                return index != 2 ? 0.0f : this.third;
            }
            return this.second;
        }
        return this.first;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newInstance() {
        // Returns a fresh zeroed vector of the same size, not a copy of this one's values.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.first = 0.0f;
        this.second = 0.0f;
        this.third = 0.0f;
    }

    @Override
    public final void set(float newFloatValue, int index) {
        // An index outside 0..2 matches no branch, so the write is dropped and no field changes.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    this.third = newFloatValue;
                }
            } else {
                this.second = newFloatValue;
            }
        } else {
            this.first = newFloatValue;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AnimationVector3D)) {
            return false;
        }
        AnimationVector3D animationVector3D = (AnimationVector3D) other;
        // Compares with float ==, so 0.0f and -0.0f count as equal, while a NaN component never
        // equals anything, including itself.
        return animationVector3D.first == this.first && animationVector3D.second == this.second && animationVector3D.third == this.third;
    }

    @Override
    public final int hashCode() {
        // Starts from the first component's hash times 31, folds in the second through
        // HashCodes.addFloat, then adds the third component's hash.
        int hash = Float.hashCode(this.first) * 31;
        int combined = HashCodes.addFloat(this.second, hash, 31);
        return Float.hashCode(this.third) + combined;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.first + ", v2 = " + this.second + ", v3 = " + this.third;
    }
}
