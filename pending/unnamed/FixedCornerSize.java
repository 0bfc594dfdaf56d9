/*
 * A corner size that ignores the bounds and always returns its stored radius. Two instances are
 * equal when their radius floats compare equal with ==, the hash comes from the boxed radius, and
 * toString appends "px".
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.compose.ui.geometry.CornerRadius;

public final class FixedCornerSize implements CornerRadius {

    public final float radius;

    public FixedCornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getRadius(RectF bounds) {
        return radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedCornerSize)) return false;
        return radius == ((FixedCornerSize) other).radius;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(radius)});
    }

    @Override
    public final String toString() {
        return radius + "px";
    }
}
