/*
 * Serves as the placement callback that places up to two measured items at x = 0, each at its own
 * vertical offset, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathStyleApplier
implements Function1 {
    public final int endOffset;
    public final MeasuredItem endPath;
    public final int startOffset;
    public final MeasuredItem startPath;

    public PathStyleApplier(MeasuredItem startPath, int startOffset, MeasuredItem endPath, int endOffset) {
        this.startPath = startPath;
        this.startOffset = startOffset;
        this.endPath = endPath;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope)object;
        MeasuredItem item = this.startPath;
        // Either item may be null and a null one is skipped, so with both null nothing is placed.
        if (item != null) {
            // The arguments are x, y and zIndex: the item sits at the left edge, startOffset
            // pixels down, with no z-index raise.
            scope.place(item, 0, this.startOffset, 0.0f);
        }
        if ((item = this.endPath) != null) {
            // The end item is placed after the start item, at endOffset.
            scope.place(item, 0, this.endOffset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
