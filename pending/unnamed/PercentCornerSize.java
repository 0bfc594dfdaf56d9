/*
 * Corner size computed as a fraction of a rectangle's shorter side, with value equality on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSizeProvider {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rect) {
        // The value is a fraction, not a percentage: 0.5 on a 200 by 80 rectangle gives 40.
        return Math.min(rect.width(), rect.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PercentCornerSize) && this.percent == ((PercentCornerSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The cast truncates toward zero, so 0.125 gives 12 before the suffix is appended.
        return BuilderUtils.appendWithSuffix((int) (this.percent * 100.0f), "%", builder);
    }
}
