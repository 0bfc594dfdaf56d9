// Library copy of Material 3 ShapesKt (LocalShapes, fromToken, the shape-token when, top corners); nothing in the app calls these members (the app's CornerShapes.rounded / ROUNDED / resolveCornerShape calls name members this copy never had), out of the build: the build uses the library itself.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Resolves corner tokens into shapes taken from a {@link Shapes} set.
 */
public abstract class CornerShapes {

    /**
     * fromToken reads the current Shapes from here; the default is built by DefaultValueLambda.
     */
    public static final StaticLocal LocalShapes;

    static {
        DefaultValueLambda defaultShapes = new DefaultValueLambda(14);
        LocalShapes = new StaticLocal(defaultShapes);
    }
    
    public static final LayoutStyle cornerShape(
        Shapes shapes,
        CornerToken cornerToken
    ) {
        // Full and None return fixed shapes, so a custom Shapes set does not change them. A
        // constant without a case throws NoWhenBranchMatchedException.
        switch (cornerToken) {
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLargeTop:
                return topCornersOnly(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return topCornersOnly(shapes.extraSmall);
            case CornerFull:
                return ColorFilter2.full;
            case CornerLarge:
                return shapes.large;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerLargeEnd:
                {
                    CornerValue corner;
                    // End keeps the second and third corners of large and sets the first and
                    // fourth to the default. The trailing int changes with which corner arguments
                    // are null (6, 9 and 3 across the three calls), so change both together.
                    return ShapeToken.withCorners(shapes.large, corner = ShapeDefaults.defaultCorner, null, null, corner, 6);
                }
            case CornerLargeTop:
                return topCornersOnly(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerNone:
                return AppUtilsKt.defaultPool;
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart:
                {
                    CornerValue corner;
                    // Start mirrors End: the first and fourth corners are kept.
                    return ShapeToken.withCorners(shapes.large, null, corner = ShapeDefaults.defaultCorner, corner, null, 9);
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * Looks up the current {@link Shapes} from the composition and resolves the token against it.
     */
    public static final LayoutStyle fromToken(
        CornerToken cornerToken,
        Framebuffer framebuffer
    ) {
        StaticLocal localShapes = CornerShapes.LocalShapes;
        // Requires a ComposerImpl and reads the Shapes in scope on every call.
        return cornerShape((Shapes) ((ComposerImpl) framebuffer).consume(localShapes), cornerToken);
    }
    
    /**
     * Keeps the top corners of the shape and replaces the bottom ones with the default corner.
     */
    public static ListItemState topCornersOnly(
        ShapeToken shape
    ) {
        CornerValue corner;
        // The first two corners come from the shape; the third and fourth become the default
        // corner.
        return ShapeToken.withCorners(
            shape,
            null,
            null,
            corner = ShapeDefaults.defaultCorner,
            corner,
            3
        );
    }
}
