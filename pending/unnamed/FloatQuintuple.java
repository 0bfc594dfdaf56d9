/*
 * An immutable holder of five floats, named as four edges and an elevation, that compares field by
 * field through Dimension.b and hashes all five values.
 */
package unnamed;

public final class FloatQuintuple {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float elevation;

    public FloatQuintuple(float left, float top, float right, float bottom, float elevation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early and skips the five comparisons.
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FloatQuintuple)) {
            return false;
        }

        FloatQuintuple another = (FloatQuintuple) other;
        return Dimension.b(this.left, another.left) && Dimension.b(this.top, another.top) && Dimension.b(this.right, another.right) && Dimension.b(this.bottom, another.bottom) && Dimension.b(this.elevation, another.elevation);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes with multiplier 31 in the order left, top, right, bottom,
        // elevation; with every field at 0.0f each Float.hashCode is 0, so the result is 0.
        return Float.hashCode(this.elevation) +
                (Float.hashCode(this.bottom) + (Float.hashCode(this.right) + (Float.hashCode(this.top) + Float.hashCode(this.left) * 31) * 31) * 31) * 31;
    }
}
