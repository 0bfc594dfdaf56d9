// Library copy of Compose foundation's LazyListMeasureResult (copyWithScrollDeltaWithoutRemeasure: shifts the visible items' packed offsets by the scroll delta); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a LayoutSnapshot delegate together with the visible lines and scroll state, and forwards
 * size, values, invalidation and the transformer to that delegate. Its main work is shiftBy. It
 * checks whether a scroll by delta can be met by moving the items already placed. If so, it adds
 * delta to each scrollable item's packed offset, and to its animation offsets when asked, then
 * returns a new instance with the adjusted start index. Any case that shifting cannot handle makes
 * it return null, and the caller must then remeasure.
 */
public final class OffsetPlaceable implements LayoutSnapshot {
    public final LayoutInfo layoutInfo;
    public final int startIndex;
    public final boolean hasStartOffset;
    public final float lineOffset;
    public final LayoutSnapshot delegate;
    public final float spacing;
    public final boolean isCollapsed;
    public final CoroutineScope style;
    public final Density alignment;
    public final int lineLimit;
    public final Function1 onTextLayout;
    public final Function1 onOverflow;
    public final List lines;
    public final int maxWidth;
    public final int maxHeight;
    public final int flags;
    public final Orientation density;
    public final int rowCount;
    public final int spanCount;

    public OffsetPlaceable(LayoutInfo layoutInfo, int startIndex, boolean hasStartOffset, float lineOffset, LayoutSnapshot delegate, float spacing, boolean isCollapsed, CoroutineScope style, Density alignment, int lineLimit, Function1 onTextLayout, Function1 onOverflow, List lines, int maxWidth, int maxHeight, int flags, Orientation density, int rowCount, int spanCount) {
        this.layoutInfo = layoutInfo;
        this.startIndex = startIndex;
        this.hasStartOffset = hasStartOffset;
        this.lineOffset = lineOffset;
        this.delegate = delegate;
        this.spacing = spacing;
        this.isCollapsed = isCollapsed;
        this.style = style;
        this.alignment = alignment;
        this.lineLimit = lineLimit;
        this.onTextLayout = onTextLayout;
        this.onOverflow = onOverflow;
        this.lines = lines;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.flags = flags;
        this.density = density;
        this.rowCount = rowCount;
        this.spanCount = spanCount;
    }

    @Override
    public final Map getValues() {
        return this.delegate.getValues();
    }

    @Override
    public final void invalidate() {
        this.delegate.invalidate();
    }

    @Override
    public final Function1 getTransformer() {
        return this.delegate.getTransformer();
    }

    // Returns a copy scrolled by delta without remeasuring, or null when a full remeasure is needed.
    public final OffsetPlaceable shiftBy(int delta, boolean updateAnimations) {
        // A collapsed state or an empty list of lines leaves nothing to shift.
        if (this.isCollapsed || this.lines.isEmpty()) {
            return null;
        }
        LayoutInfo firstLine = this.layoutInfo;
        if (firstLine == null) {
            return null;
        }
        int firstLineSize = firstLine.mainAxisSize;
        // The start index moves against delta and must stay inside the first line's mainAxisSize.
        // With startIndex 10, delta 4 gives 6, while delta 12 gives -2 and returns null.
        int newStartIndex = this.startIndex - delta;
        if (newStartIndex < 0 || newStartIndex >= firstLineSize) {
            return null;
        }
        List list = this.lines;
        FilterItem2 first = (FilterItem2) CollectionsKt.first(list);
        FilterItem2 last = (FilterItem2) CollectionsKt.last(list);
        // Items marked nonScrollable are never moved below, so one at either end rules out the
        // shortcut.
        if (first.nonScrollable || last.nonScrollable) {
            return null;
        }
        int viewportEnd = this.maxHeight;
        int viewportStart = this.maxWidth;
        Orientation orientation = this.density;
        // Both branches require the scroll to be smaller than the room left at each end. That room
        // is measured from the first and last items against maxWidth and maxHeight, which the code
        // names viewportStart and viewportEnd. For delta -40, a first item ending at 70 with
        // viewportStart 0 and a last item ending at 1050 with viewportEnd 1000 give min(70, 50) =
        // 50. That exceeds 40, so the shift goes ahead, while delta -50 would return null.
        if (delta < 0) {
            if (Math.min((ItemPositions.mainAxisOffset(first, orientation) + first.mainAxisSizeWithSpacings) - viewportStart, (ItemPositions.mainAxisOffset(last, orientation) + last.mainAxisSizeWithSpacings) - viewportEnd) <= (-delta)) {
                return null;
            }
        } else if (Math.min(viewportStart - ItemPositions.mainAxisOffset(first, orientation), viewportEnd - ItemPositions.mainAxisOffset(last, orientation)) <= delta) {
            return null;
        }
        int size = list.size();
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            FilterItem2 item = (FilterItem2) list.get(itemIndex);
            if (!item.nonScrollable) {
                long offset = item.offset;
                // Masking after adding delta keeps a negative sum from sign-extending into the
                // upper half. A lower half of 100 with delta -20 becomes 80, and the upper half is
                // unchanged.
                if (orientation == Orientation.Vertical) {
                    // Adds delta to the lower 32 bits of the packed offset, keeping the upper half.
                    item.offset = ((((int) (offset & 0xffffffffL)) + delta) & 0xffffffffL) | (((long) ((int) (offset >> 32))) << 32);
                } else {
                    // Horizontal: the main axis is x, the upper 32 bits, so delta goes there.
                    item.offset = (((long) (((int) (offset >> 32)) + delta)) << 32) | (offset & 0xffffffffL);
                }
                // Running animations for each placeable, looked up by index and item key, get the
                // same shift so they stay in step with the moved item; a null animation is
                // skipped.
                if (updateAnimations) {
                    int placeableCount = item.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        ExpandableAnimationController animation = item.animator.getAnimation(placeableIndex, item.key);
                        if (animation != null) {
                            long rawOffset = animation.rawOffset;
                            if (orientation == Orientation.Vertical) {
                                animation.rawOffset = ((((int) (rawOffset & 0xffffffffL)) + delta) & 0xffffffffL) | (((long) ((int) (rawOffset >> 32))) << 32);
                            } else {
                                animation.rawOffset = (((long) (((int) (rawOffset >> 32)) + delta)) << 32) | (rawOffset & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // Once a positive delta has been applied, hasStartOffset stays true in every later copy.
        boolean canScrollForward = this.hasStartOffset || delta > 0;
        float consumed = (float) delta;
        // The new instance shares this.lines, whose items were changed in place above, so this
        // receiver's items also show the shift.
        return new OffsetPlaceable(this.layoutInfo, newStartIndex, canScrollForward, consumed, this.delegate, this.spacing, this.isCollapsed, this.style, this.alignment, this.lineLimit, this.onTextLayout, this.onOverflow, this.lines, this.maxWidth, this.maxHeight, this.flags, this.density, this.rowCount, this.spanCount);
    }

    /**
     * Packs the delegate's width into the upper 32 bits and its height into the lower 32, masking
     * the height so it cannot overwrite the width. Width 1080 and height 2400 give (1080 << 32) |
     * 2400.
     */
    public final long packedSize() {
        LayoutSnapshot layoutSnapshot = this.delegate;
        return (((long) layoutSnapshot.getWidth()) << 32) | (4294967295L & ((long) layoutSnapshot.getHeight()));
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
