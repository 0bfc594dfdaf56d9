/*
 * Measures lazy-list items one index at a time. measureItem takes the item's key and content type
 * from the provider and its measured children from the inherited getCachedList, then picks the
 * spacing after the item. It packs these with the stored layout settings, the current layout
 * direction and the layout state's item animator into an ItemMeasurerResult. createRange sends the
 * base class's range requests to measureItem.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class ItemMeasurer extends SqlQueryBase {

    public final boolean reverseLayout;

    public final LazyMeasureScope measureScope;

    public final int itemCount;

    public final int spacing;

    public final Alignment horizontalAlignment;

    public final Alignment3 verticalAlignment;

    public final boolean isVertical;

    public final int beforeContentPadding;

    public final int afterContentPadding;

    public final long constraints;

    public final CalendarStore layoutState;

    public final LazyListItemProvider itemProvider;

    public final LazyMeasureScope density;

    public final long childConstraints;

    public ItemMeasurer(long outerConstraints, boolean reverseLayout, LazyListItemProvider itemProvider, LazyMeasureScope measureScope, int itemCount, int spacing, Alignment horizontalAlignment, Alignment3 verticalAlignment, boolean isVertical, int beforeContentPadding, int afterContentPadding, long constraints, CalendarStore layoutState) {
        super(7);
        this.reverseLayout = reverseLayout;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.isVertical = isVertical;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.constraints = constraints;
        this.layoutState = layoutState;
        this.itemProvider = itemProvider;
        // density and measureScope are the same object, held under two names.
        this.density = measureScope;
        // Bounds the child on one axis only. With reverseLayout true, the width is capped at the
        // outer maximum width and the height is Integer.MAX_VALUE. Otherwise the width is
        // Integer.MAX_VALUE and the height is capped at the outer maximum height.
        this.childConstraints = ConstraintCoercion.create(reverseLayout ? ConstraintSize.maxWidth(outerConstraints) : Integer.MAX_VALUE, reverseLayout ? Integer.MAX_VALUE : ConstraintSize.maxHeight(outerConstraints), 5);
    }

    public final ItemMeasurerResult measureItem(int index, long itemConstraints) {
        LazyListItemProvider lazyListItemProvider = this.itemProvider;
        Object key = lazyListItemProvider.getKey(index);
        Object contentType = lazyListItemProvider.itemProvider.getContentType(index);
        List cachedList = getCachedList(this.density, index, itemConstraints);
        // Only the last item gets no trailing gap: with itemCount 3 and spacing 8, indices 0 and 1
        // get 8 and index 2 gets 0.
        int itemSpacing = index == this.itemCount - 1 ? 0 : this.spacing;
        // Read on each call rather than stored, so it reflects the measure context at that moment.
        LayoutDirection layoutDirection = this.measureScope.measureContext.getLayoutDirection();
        DisappearingItemsAnimator disappearingItemsAnimator = this.layoutState.itemAnimator;
        return new ItemMeasurerResult(index, cachedList, this.reverseLayout, this.horizontalAlignment, this.verticalAlignment, layoutDirection, this.isVertical, this.beforeContentPadding, this.afterContentPadding, itemSpacing, this.constraints, key, contentType, disappearingItemsAnimator, itemConstraints);
    }

    @Override
    public final RangeResult createRange(int startIndex, int endIndex, int scrollOffset, long constraints) {
        return measureItem(startIndex, constraints);
    }
}
