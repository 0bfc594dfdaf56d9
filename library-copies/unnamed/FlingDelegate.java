// Library copy of Compose foundation (androidx.compose.foundation.gestures) AnchoredDraggableNode fling scroll scope (kind 0) and the scrollable's fling ScrollScope (other kinds), out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

/**
 * Scroll consumer used while flinging; the kind selects the target.
 */
public final class FlingDelegate implements ScrollConsumer {

    public final int kind;
    public final Object target;
    public final Object state;

    public FlingDelegate(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final float scrollBy(float pixels) {
        // Kind 0 feeds a pointer input. Any other kind dispatches through the scroll scope.
        switch (kind) {
            case 0: {
                DensityTrackingNode graph0 = (DensityTrackingNode) target;
                float consumed = graph0.pointerInput.consume(pixels);
                // Returns the consumed amount minus the value read after consuming. The fling
                // progress records the consumed amount.
                float leftover = consumed - graph0.pointerInput.getValue();
                FlingProgress.update((FlingProgress) state, consumed);
                return leftover;
            }
            default: {
                AnimationHolder holder = (AnimationHolder) target;
                ScrollDispatcher scope = (ScrollDispatcher) state;
                // A nonzero delta while canScroll reports false aborts the fling. A zero delta
                // never throws.
                if (Math.abs(pixels) != 0.0F && !((Boolean) holder.canScroll.invoke()).booleanValue()) {
                    throw new FlingCancellationException();
                }
                // The offset is reversed before dispatch and the result is reversed back, so the
                // caller sees values in its own direction.
                return holder.toFloat(holder.reverseResult(scope.dispatch(2, holder.reverseOffset(holder.toOffset(pixels)))));
            }
        }
    }
}
