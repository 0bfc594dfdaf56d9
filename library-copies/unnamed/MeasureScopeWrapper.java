// Library copy of Compose UI's IntrinsicsMeasureScope (a MeasureScope delegating density conversions, own layout direction, layout() size check "Each dimension must be between 0 and 16777215"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a LayoutNode3 so that every density and unit conversion goes to the delegate, while the
 * layout direction and the result built by queryFull come from this class.
 */
public final class MeasureScopeWrapper implements QueryProvider, LayoutNode3 {
    public final LayoutNode3 delegate;
    /**
     * Returned by getLayoutDirection in place of the delegate's own direction.
     */
    public final LayoutDirection layoutDirection;

    public MeasureScopeWrapper(LayoutNode3 delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float longToPx(long value) {
        return this.delegate.longToPx(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.delegate.intToDp(value);
    }

    @Override
    public final float pxToDp(float value) {
        return this.delegate.pxToDp(value);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float dpToPx(float value) {
        return this.delegate.dpToPx(value);
    }

    @Override
    public final int roundLongToPx(long value) {
        return this.delegate.roundLongToPx(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.delegate.dpToSp(value);
    }

    @Override
    public final LayoutSnapshot queryFull(int width, int height, Map map, Function1 function1, Function1 function12) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Masking with ~0xffffff tests for any bit above the low 24, so 16777215 passes and
        // 16777216 fails; negatives were already clamped, so the sign bit cannot trip it.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // The message shows the values after clamping, so a width of -5 appears as 0.
            NodeChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new SimpleMeasureResult(width, height, map, function1);
    }

    @Override
    public final long sizeToPx(long value) {
        return this.delegate.sizeToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float spToDp(long value) {
        return this.delegate.spToDp(value);
    }

    @Override
    public final long sizeToDp(long value) {
        return this.delegate.sizeToDp(value);
    }

    @Override
    public final long pxToSp(float value) {
        return this.delegate.pxToSp(value);
    }

    /**
     * Forwarded as well, so wrapping a lookahead scope still reports lookahead.
     */
    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final int roundDpToPx(float value) {
        return this.delegate.roundDpToPx(value);
    }
}
