/*
 * Measure policy that runs a stored measure block and wraps its result with a count kept on the
 * owning NodeHolder, choosing between the holder's lookahead scope and its regular scope.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LookaheadMeasurer extends LabeledMeasurePolicy {
    public final Function2 measureBlock;
    public final NodeHolder owner;

    public LookaheadMeasurer(NodeHolder owner, Function2 measureBlock, String label) {
        super(label);
        this.owner = owner;
        this.measureBlock = measureBlock;
    }

    @Override
    public final LayoutSnapshot measure(LayoutMeasureScope measureScope, List measurables, long constraints) {
        LayoutSnapshot measureResult;
        NodeHolder owner = this.owner;
        LayoutScope scope = owner.scope;
        // Copies direction, density and font scale into the shared scope first so the block sees
        // this pass's values.
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        // The lookahead scope is used on a regular pass of a node that has a lookahead root;
        // otherwise, including during lookahead itself, the regular scope and measureCount are
        // used. Each counter is zeroed before the block and read right after it, so the count
        // covers only this call.
        if (!measureScope.isLookingAhead() && owner.node.getLookaheadRoot$ui() != null) {
            owner.lookaheadCount = 0;
            LayoutSnapshot result = (LayoutSnapshot) this.measureBlock.invoke(owner.lookaheadScope, new FrameTimeKt(constraints));
            int lastMeasureCount = owner.lookaheadCount;
            measureResult = new CountedMeasureResult(result, owner, lastMeasureCount, result, 0);
        } else {
            owner.measureCount = 0;
            LayoutSnapshot result2 = (LayoutSnapshot) this.measureBlock.invoke(scope, new FrameTimeKt(constraints));
            int lastMeasureCount2 = owner.measureCount;
            measureResult = new CountedMeasureResult(result2, owner, lastMeasureCount2, result2, 1);
        }
        return measureResult;
    }
}
