/*
 * A density context that always reports left-to-right layout and a fixed density built with both
 * values set to 1. INSTANCE serves as a shared singleton, and its getters return the same static
 * objects on every call.
 */
package unnamed;

public final class LtrDensityScope implements DensityToPixelsContext {
    public static final LtrDensityScope INSTANCE = new LtrDensityScope();
    public static final LayoutDirectionKind DEFAULT_LAYOUT_DIRECTION = LayoutDirectionKind.Ltr;
    public static final FixedDensity DEFAULT_DENSITY = new FixedDensity(1f, 1f);

    @Override
    public final DensityInfo getDensity() {
        return LtrDensityScope.DEFAULT_DENSITY;
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return LtrDensityScope.DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public final long getSize_NH_jbRc() {
        // Returns the same packed size constant on every call, whatever the density or direction.
        return 9205357640488583168L;
    }
}
