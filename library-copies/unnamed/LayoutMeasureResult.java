// Library copy of Compose UI's internal LayoutNode measure result (placeChildren hands the inner coordinator's, or its lookahead delegate's, placement scope to the consumer); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Placement is delegated to placementConsumer, which receives a value taken from the node's inner
 * coordinator.
 */
public final class LayoutMeasureResult implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;
    public final LookaheadAwareScope measureScope;
    public final NodeHolder nodeHolder;
    public final Function1 placementConsumer;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock,
            LookaheadAwareScope measureScope, NodeHolder nodeHolder, Function1 placementConsumer) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.measureScope = measureScope;
        this.nodeHolder = nodeHolder;
        this.placementConsumer = placementConsumer;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        LayoutNode layoutNode = this.nodeHolder.layoutNode;
        // During lookahead, X0() wins when it is non-null. A null result, or a pass that is not
        // lookahead, falls through to the inner coordinator's m.
        boolean t = this.measureScope.isLookingAhead();
        Function1 function1 = this.placementConsumer;
        if (t) {
            LayoutNodeWrapper lookaheadWrapper = layoutNode.getInnerCoordinator$ui().X0();
            if (lookaheadWrapper != null) {
                function1.invoke(lookaheadWrapper.m);
                return;
            }
        }
        function1.invoke(layoutNode.getInnerCoordinator$ui().m);
    }

    /**
     * getRulers returns placementBlock; there is no separate rulers field.
     */
    @Override
    public final Function1 getRulers() {
        return this.placementBlock;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
