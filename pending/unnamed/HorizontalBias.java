/*
 * A Compose Alignment that positions content by a single bias value, with equality and hashing
 * based on bias.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        return PayloadUtils.roundScaledSum(1, this.bias, (i2 - i) / 2.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return MiscUtils5.appendFloatChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
