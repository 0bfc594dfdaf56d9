// Library copy of Compose Foundation's IntrinsicSizeModifier node (content constraints, coerced into the incoming ones when enforced; intrinsics from the child); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier$Node;

/**
 * Base node whose subclasses supply the child's constraints through constrainSize and, through
 * useAspectRatio, choose whether those constraints are coerced into the incoming ones. Intrinsic
 * size queries go straight to the child.
 */
public abstract class IntrinsicMeasureModifierNode extends Modifier$Node implements IntrinsicMeasureModifier {

    /**
     * Set by the constructor. The intrinsic methods switch on it, but both branches of each switch
     * make the same child query.
     */
    public final int switching_field;

    public IntrinsicMeasureModifierNode(int i) {
        this.switching_field = i;
    }

    /**
     * Returns packed constraints for the child, worked out from the measurable and the incoming
     * constraints j.
     */
    public abstract long constrainSize(Measurable measurable, long j);

    /**
     * Forwards to the child's max intrinsic height for the given width i. The other three
     * intrinsic methods forward in the same way.
     */
    @Override
    public int maxIntrinsicHeight(LayoutNode3 layoutNode3, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        switch (this.switching_field) {
            case 0:
                return intrinsicMeasureScope.maxHeight(i);
            default:
                return intrinsicMeasureScope.maxHeight(i);
        }
    }

    @Override
    public int maxIntrinsicWidth(LayoutNode3 layoutNode3, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        switch (this.switching_field) {
            case 0:
                return intrinsicMeasureScope.maxWidth(i);
            default:
                return intrinsicMeasureScope.maxWidth(i);
        }
    }

    @Override
    public MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        // Measures the child once, with either the subclass constraints alone or, when
        // useAspectRatio is true, those constraints coerced into the incoming j. The layout
        // reports exactly the child's measured width and height, with a LayoutBlock built from the
        // placeable as its block.
        long jConstrainSize = constrainSize(measurable, j);
        Placeable placeableMeasure = measurable.measure(useAspectRatio() ? ConstraintCoercion.coerce(j, jConstrainSize) : jConstrainSize);
        return MeasureScope.queryDefault(measureScope, placeableMeasure.width, placeableMeasure.height, new LayoutBlock(placeableMeasure, 8));
    }

    @Override
    public int minIntrinsicHeight(LayoutNode3 layoutNode3, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        switch (this.switching_field) {
            case 0:
                return intrinsicMeasureScope.minHeight(i);
            default:
                return intrinsicMeasureScope.minHeight(i);
        }
    }

    @Override
    public int minIntrinsicWidth(LayoutNode3 layoutNode3, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        switch (this.switching_field) {
            case 0:
                return intrinsicMeasureScope.minWidth(i);
            default:
                return intrinsicMeasureScope.minWidth(i);
        }
    }

    /**
     * Read in measure to decide whether constrainSize's result is coerced into the incoming
     * constraints before the child is measured.
     */
    public abstract boolean useAspectRatio();
}
