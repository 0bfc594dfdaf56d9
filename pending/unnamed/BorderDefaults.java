/*
 * Holds shared border defaults built once at class load: two strokes, three padding sets and a
 * default shape. create resolves a stroke from its arguments. When the width and the color both
 * end up unset, it hands back one of the two shared strokes instead of building a new one.
 */
package unnamed;

import kotlin.ULong;

public abstract class BorderDefaults {
    public static final StrokeSpec enabledStroke;
    public static final StrokeSpec disabledStroke;
    public static final Dimensions contentPaddingLarge;
    public static final Dimensions contentPaddingSmall;
    public static final Dimensions contentPaddingCompact;
    public static final SnapshotStateAdapter defaultShape;

    static {
        ShapeFactoryLambda shapeFactory = new ShapeFactoryLambda(19);
        defaultShape = new SnapshotStateAdapter(shapeFactory);
        long unspecified;
        // Both shared strokes use a NaN width and the unspecified color, the same pair that create
        // tests for.
        enabledStroke = new StrokeSpec(true, Float.NaN, unspecified = ColorValue.UNSPECIFIED);
        disabledStroke = new StrokeSpec(false, Float.NaN, unspecified);
        contentPaddingLarge = new Dimensions(0.16F, 0.24F, 0.08F, 0.24F);
        contentPaddingSmall = new Dimensions(0.08F, 0.12F, 0.04F, 0.12F);
        contentPaddingCompact = new Dimensions(0.08F, 0.12F, 0.04F, 0.1F);
    }

    public static StrokeSpec create(float f, int i, long j2, boolean z) {
        // Set bits in i mark arguments that take their default values.
        if((i & 1) != 0) {
            z = true;
        }
        if((i & 2) != 0) {
            f = Float.NaN;
        }
        if((i & 4) != 0) {
            j2 = ColorValue.UNSPECIFIED;
        }
        // With i = 7 all three arguments take defaults, so z becomes true and f becomes NaN. If
        // dpEquals counts NaN as equal to NaN, the shared enabledStroke is returned instead of a
        // new StrokeSpec.
        if(Dimension.dpEquals(f, Float.NaN) && ULong.equals_impl0(j2, ColorValue.UNSPECIFIED)) {
            if(z) {
                return BorderDefaults.enabledStroke;
            }
            return BorderDefaults.disabledStroke;
        }
        return new StrokeSpec(z, f, j2);
    }
}
