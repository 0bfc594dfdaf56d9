/*
 * Adapts the holder's lazy layout info to a paging interface. It reports the item count, whether
 * any entries are laid out, the first and last indices in view, and how many items fit in one
 * viewport.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PagerStateImpl implements LazyLayoutState {
    public final CalendarHolder esaState;

    public PagerStateImpl(CalendarHolder esaState) {
        this.esaState = esaState;
    }

    @Override
    public final int itemCount() {
        return this.esaState.layoutInfo().count;
    }

    @Override
    public final int pageCount() {
        CalendarHolder state = this.esaState;
        if (state.layoutInfo().entries.isEmpty()) {
            return 0;
        }

        int totalSize = iAroundLocation.viewportSize(state.layoutInfo());
        int itemSize = UiUtilsKt.averageItemSize(state.layoutInfo());
        if (itemSize == 0) {
            return 1;
        }

        // Page size is the viewport size divided by the average item size, never below 1. Viewport
        // 1000 with average 300 gives 3; viewport 200 with average 300 gives 0, raised to 1. A
        // zero average returns 1 earlier, before any division.
        return RangesKt.coerceAtLeast(totalSize / itemSize, 1);
    }

    @Override
    public final boolean hasItems() {
        return !this.esaState.layoutInfo().entries.isEmpty();
    }

    @Override
    public final int minIndex() {
        return Math.max(0, this.esaState.scrollPosition.index());
    }

    @Override
    public final int maxIndex() {
        // The last laid-out entry's index, capped at itemCount - 1.
        return Math.min(this.itemCount() - 1, ((LazyItemInfoImpl) (LazyItemInfo) CollectionsKt.last(this.esaState.layoutInfo().entries)).index);
    }
}
