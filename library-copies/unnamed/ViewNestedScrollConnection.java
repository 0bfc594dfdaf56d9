// Library copy of Compose UI's NestedScrollInteropConnection (Compose nested scroll and fling forwarded to view nested scrolling); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

/**
 * Bridges a connection's scroll and fling callbacks to a View's nested scrolling through the
 * helper. Offsets arrive packed in a long, with the float bits of x in the high 32 bits and those
 * of y in the low 32.
 */
public final class ViewNestedScrollConnection implements NestedScrollConnection {

    public final NestedScrollHelperCore helper;

    /**
     * One x/y buffer reused by every scroll dispatch, so each call overwrites the result of the
     * previous one.
     */
    public final int[] consumed = new int[2];

    /**
     * Turns on nested scrolling both in the helper and on the view itself. Without this the
     * helper's start calls can fail and the scroll methods return zero.
     */
    public ViewNestedScrollConnection(View view) {
        NestedScrollHelperCore nestedScrollHelperCore = new NestedScrollHelperCore(view);
        nestedScrollHelperCore.setEnabled(true);
        this.helper = nestedScrollHelperCore;
        WeakHashMap viewMap = ViewCompatState.viewMap;
        view.setNestedScrollingEnabled(true);
    }

    @Override // unnamed.NestedScrollConnection
    public final long onPreScroll(int source, long available) {
        long availableData = available;
        int sign = VelvizoUiHelpers2.getSignificantAxes(availableData);
        boolean isScalingOrFlingSource = (source == 1);
        // Maps source 1 to type 0 (1 ^ 1) and any other source to type 1 (0 ^ 1).
        int type = (isScalingOrFlingSource ? 1 : 0) ^ 1;
        // If no nested scroll can be started for these axes, 0L is returned, which reports nothing
        // consumed.
        if (!this.helper.startNestedScroll(sign, type)) {
            return 0L;
        }
        int[] consumed = this.consumed;
        ArraysKt.w(0, consumed);
        // Unpacks and rounds x from the high half and y from the low half before handing them to
        // the integer-based helper.
        int availableX = VelvizoUiHelpers2.roundToNegativeInt(Float.intBitsToFloat((int) (availableData >> 32)));
        int availableY = VelvizoUiHelpers2.roundToNegativeInt(Float.intBitsToFloat((int) (availableData & 0xFFFFFFFFL)));
        boolean isScalingOrFlingSource2 = (source == 1);
        int type2 = (isScalingOrFlingSource2 ? 1 : 0) ^ 1;
        this.helper.dispatchNestedPreScroll(availableX, availableY, this.consumed, null, type2);
        // The result is built from the buffer the helper filled during dispatch.
        return VelvizoUiHelpers2.consumedOffset(availableX, availableData, consumed, availableY);
    }

    /**
     * The parameter named consumed is the packed offset already used by the child. The int buffer
     * used for the dispatch is the field.
     */
    @Override // unnamed.NestedScrollConnection
    public final long onPostScroll(long consumed, long available, int source) {
        long availableData = available;
        int sign = VelvizoUiHelpers2.getSignificantAxes(availableData);
        boolean isScalingOrFlingSource = (source == 1);
        int type = (isScalingOrFlingSource ? 1 : 0) ^ 1;
        if (!this.helper.startNestedScroll(sign, type)) {
            return 0L;
        }
        int[] consumed2 = this.consumed;
        ArraysKt.w(0, consumed2);
        int availableX = VelvizoUiHelpers2.roundToNegativeInt(Float.intBitsToFloat((int) (availableData >> 32)));
        int availableY = VelvizoUiHelpers2.roundToNegativeInt(Float.intBitsToFloat((int) (availableData & 0xFFFFFFFFL)));
        int consumedX = VelvizoUiHelpers2.roundToNegativeInt(Float.intBitsToFloat((int) (consumed >> 32)));
        int consumedY = VelvizoUiHelpers2.roundToNegativeInt(Float.intBitsToFloat((int) (consumed & 0xFFFFFFFFL)));
        boolean isScalingOrFlingSource2 = (source == 1);
        int type2 = (isScalingOrFlingSource2 ? 1 : 0) ^ 1;
        int[] consumed3 = this.consumed;
        // Passes the rounded consumed and available amounts, together with the type derived from
        // source, and has the helper write its consumption into the shared buffer.
        this.helper.dispatchNestedScroll(consumedX, consumedY, availableX, availableY, null, type2, consumed3);
        return VelvizoUiHelpers2.consumedOffset(availableX, availableData, consumed2, availableY);
    }

    @Override // unnamed.NestedScrollConnection
    public final Object onPreFling(long available, Continuation continuation) {
        long v;
        // Both velocity components are negated before being dispatched to the view side.
        float x = (Offset.getX(available) * (-1));
        float y = (Offset.getY(available) * (-1));
        // A normal fling is tried only when the pre-fling is not taken. If either dispatch returns
        // true, the whole available velocity is reported as consumed. Otherwise zero is reported.
        if (!this.helper.dispatchNestedPreFling(x, y) && !this.helper.dispatchNestedFling(Offset.getX(available) * (-1), Offset.getY(available) * (-1), true)) {
            v = 0L;
            return new Offset(v);
        }
        v = available;
        return new Offset(v);
    }

    @Override // unnamed.NestedScrollConnection
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        // Stops any nested scroll still active for type 0 and type 1, so a later onPreScroll
        // starts a fresh one. Nothing of the remaining velocity is claimed.
        if (this.helper.hasNestedScrollingParent(0)) {
            this.helper.stopNestedScroll(0);
        }
        if (this.helper.hasNestedScrollingParent(1)) {
            this.helper.stopNestedScroll(1);
        }
        return new Offset(0L);
    }
}
