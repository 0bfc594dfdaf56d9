/*
 * Converts values by calling BooleanAdapter.interpolate with two paired tables. transform passes
 * toDpValues and then fromSpValues, and inverseTransform passes them in the reverse order. The
 * arrays are kept as given. Equality, hashing and toString all work on the arrays' contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter
        implements EasingCurve {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched or empty tables are rejected up front: 3 sp values paired with 2 dp values
        // throw IllegalArgumentException, and so do two empty arrays.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }

        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float transform(float fontScale) {
        return BooleanAdapter.interpolate(fontScale, toDpValues, fromSpValues);
    }

    @Override
    public float inverseTransform(float dpValue) {
        return BooleanAdapter.interpolate(dpValue, fromSpValues, toDpValues);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        float[] fromSpValuesArray = fromSpValues;
        FontScaleConverter that = (FontScaleConverter) obj;
        // Arrays.equals compares the arrays element by element, so two converters built from
        // separate arrays with equal contents are equal.
        return Arrays.equals(fromSpValuesArray, that.fromSpValues)
                && Arrays.equals(toDpValues, that.toDpValues);
    }

    @Override
    public int hashCode() {
        int hashCode = Arrays.hashCode(fromSpValues);
        return hashCode * 31 + Arrays.hashCode(toDpValues);
    }

    @Override
    public String toString() {
        return "FontScaleConverter{"
                + "fromSpValues="
                + Arrays.toString(fromSpValues)
                + ", toDpValues="
                + Arrays.toString(toDpValues)
                + "}";
    }
}
