// Library copy of Compose Foundation's SizeNode (min/max width and height in dp turned into constraints, optionally within the incoming ones); only the BorderModifierElement copy names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SizeModifierNode extends Modifier.Node implements LayoutModifier {
    /**
     * Sizes are in dp, and a NaN in any of the four bounds means that side is unspecified.
     * constraintsFor turns an unspecified maximum into no limit and an unspecified minimum into 0.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true, the node's own constraints are combined with the incoming ones through
     * ConstraintCoercion.constrain. When false, each specified bound overrides the incoming one,
     * as the else branch of measure_3p2s80s shows.
     */
    public boolean enforceIncoming;

    /**
     * Converts the four dp bounds to pixels through measureScope.roundToPx, and each minimum is
     * clamped into 0..its maximum. For example, minWidth 10dp and maxWidth 8dp at density 2 give a
     * max of 16 px and a min of 20 px, which is cut to 16.
     */
    public final long constraintsFor(QueryProvider measureScope) {
        // NaN yields Integer.MAX_VALUE, which serves as "no limit", and a negative rounded size is
        // raised to 0.
        int maxWidth = Float.isNaN(this.maxWidth) ? Integer.MAX_VALUE : measureScope.roundToPx(this.maxWidth);
        if (maxWidth < 0) {
            maxWidth = 0;
        }
        int maxHeight = Float.isNaN(this.maxHeight) ? Integer.MAX_VALUE : measureScope.roundToPx(this.maxHeight);
        if (maxHeight < 0) {
            maxHeight = 0;
        }
        int minWidth = 0;
        int minHeight = 0;
        if (!Float.isNaN(this.minWidth)) {
            minWidth = measureScope.roundToPx(this.minWidth);
            if (minWidth < 0) {
                minWidth = 0;
            }
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            // A minimum can reach Integer.MAX_VALUE only when the maximum is unbounded. In that
            // case it is dropped to 0, so the constraints never demand an unbounded size.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        }
        if (!Float.isNaN(this.minHeight)) {
            minHeight = measureScope.roundToPx(this.minHeight);
            if (minHeight < 0) {
                minHeight = 0;
            }
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
            if (minHeight == Integer.MAX_VALUE) {
                minHeight = 0;
            }
        }
        return ConstraintCoercion.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final LayoutSnapshot measure_3p2s80s(QueryProvider measureScope, Measurable measurable, long constraints) {
        // Own constraints are recomputed on every measure, so a change to the public fields shows
        // up on the next pass.
        long constraints2 = constraintsFor(measureScope);
        long resolved;
        if (enforceIncoming) {
            resolved = ConstraintCoercion.constrain(constraints, constraints2);
        } else {
            // Without enforceIncoming, each side follows one rule. A specified bound comes from
            // the node's own constraints. An unspecified bound comes from the incoming constraints
            // but may not cross the node's opposite bound. Example at density 1: maxWidth 100dp
            // with minWidth NaN and an incoming min width of 150 gives min 100 and max 100.
            int minWidth;
            if (!Float.isNaN(this.minWidth)) {
                minWidth = FrameTimeKt.minWidth(constraints2);
            } else {
                minWidth = FrameTimeKt.minWidth(constraints);
                if (minWidth > FrameTimeKt.maxWidth(constraints2)) {
                    minWidth = FrameTimeKt.maxWidth(constraints2);
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = FrameTimeKt.maxWidth(constraints2);
            } else {
                maxWidth = FrameTimeKt.maxWidth(constraints);
                if (maxWidth < FrameTimeKt.minWidth(constraints2)) {
                    maxWidth = FrameTimeKt.minWidth(constraints2);
                }
            }
            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = FrameTimeKt.minHeight(constraints2);
            } else {
                minHeight = FrameTimeKt.minHeight(constraints);
                if (minHeight > FrameTimeKt.maxHeight(constraints2)) {
                    minHeight = FrameTimeKt.maxHeight(constraints2);
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = FrameTimeKt.maxHeight(constraints2);
            } else {
                maxHeight = FrameTimeKt.maxHeight(constraints);
                if (maxHeight < FrameTimeKt.minHeight(constraints2)) {
                    maxHeight = FrameTimeKt.minHeight(constraints2);
                }
            }
            resolved = ConstraintCoercion.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once with the resolved constraints, and the node reports exactly
        // the child's size.
        Placeable measured = measurable.measure(resolved);
        return QueryProvider.queryDefault(
            measureScope,
            measured.width,
            measured.height,
            new LayoutBlock(measured, 12)
        );
    }

    @Override
    public final int maxIntrinsicHeight(
        LayoutNode3 measureScope,
        IntrinsicMeasurable measurable,
        int width
    ) {
        // The cast needs measureScope to be a QueryProvider. If the node's own constraints fix the
        // height (min equals max), that height is returned without asking the child. For example,
        // minHeight and maxHeight both at 40dp with density 2 return 80.
        long constraints = constraintsFor((QueryProvider) measureScope);
        if (FrameTimeKt.hasFixedHeight(constraints)) {
            return FrameTimeKt.maxHeight(constraints);
        }
        // Without enforceIncoming, the given width is first pulled into the node's width range, so
        // the child is asked about a width it could actually receive. The child's answer is then
        // pulled into the node's height range.
        if (!enforceIncoming) {
            width = ConstraintCoercion.coerceWidth(width, constraints);
        }
        return ConstraintCoercion.coerceHeight(measurable.maxIntrinsicHeight(width), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(
        LayoutNode3 measureScope,
        IntrinsicMeasurable measurable,
        int height
    ) {
        // Same scheme as maxIntrinsicHeight with the axes swapped. A fixed width short-circuits;
        // otherwise the height is coerced before the query and the result is coerced after it.
        long constraints = constraintsFor((QueryProvider) measureScope);
        if (FrameTimeKt.hasFixedWidth(constraints)) {
            return FrameTimeKt.maxWidth(constraints);
        }
        if (!enforceIncoming) {
            height = ConstraintCoercion.coerceHeight(height, constraints);
        }
        return ConstraintCoercion.coerceWidth(measurable.maxIntrinsicWidth(height), constraints);
    }

    @Override
    public final int minIntrinsicHeight(
        LayoutNode3 measureScope,
        IntrinsicMeasurable measurable,
        int width
    ) {
        // A fixed height still answers with that height, since min and max coincide. Otherwise
        // this follows maxIntrinsicHeight but queries the child's min intrinsic.
        long constraints = constraintsFor((QueryProvider) measureScope);
        if (FrameTimeKt.hasFixedHeight(constraints)) {
            return FrameTimeKt.maxHeight(constraints);
        }
        if (!enforceIncoming) {
            width = ConstraintCoercion.coerceWidth(width, constraints);
        }
        return ConstraintCoercion.coerceHeight(measurable.minIntrinsicHeight(width), constraints);
    }

    @Override
    public final int minIntrinsicWidth(
        LayoutNode3 measureScope,
        IntrinsicMeasurable measurable,
        int height
    ) {
        // Mirrors minIntrinsicHeight across the axes.
        long constraints = constraintsFor((QueryProvider) measureScope);
        if (FrameTimeKt.hasFixedWidth(constraints)) {
            return FrameTimeKt.maxWidth(constraints);
        }
        if (!enforceIncoming) {
            height = ConstraintCoercion.coerceHeight(height, constraints);
        }
        return ConstraintCoercion.coerceWidth(measurable.minIntrinsicWidth(height), constraints);
    }
}
