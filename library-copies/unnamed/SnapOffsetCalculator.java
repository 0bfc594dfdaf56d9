// Library copy of Compose foundation's PagerSnapLayoutInfoProvider ("Final Snapping Offset Should Be one of ..."); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

/**
 * Snap provider for a pager: calculateSnapOffset finds the nearest snap distances behind and ahead
 * among the laid-out pages and lets offsetSelector pick one, while calculateApproachOffset gives a
 * signed distance, in page strides, to travel first.
 */
public final class SnapOffsetCalculator implements SnapLayoutProvider {
    public final PagerState pagerState;
    /**
     * Invoked with f, the lower bound and the upper bound, in that order; its result is expected
     * to equal one of the bounds or 0.
     */
    public final ComposeLambda12 offsetSelector;

    public SnapOffsetCalculator(PagerState pagerState, ComposeLambda12 offsetSelector, PagerSnapOptions options) {
        this.pagerState = pagerState;
        this.offsetSelector = offsetSelector;
    }

    @Override
    public final float calculateSnapOffset(float f) {
        PagerState pagerState = this.pagerState;
        SnapPositionCalculator animationSpec = pagerState.getLayoutInfo().snapPosition;
        List pages = pagerState.getLayoutInfo().pages;
        int size = pages.size();
        // Closest non-negative and non-positive distances to a snap position.
        float nextOffset = Float.POSITIVE_INFINITY;
        float previousOffset = Float.NEGATIVE_INFINITY;
        // Each page's distance is its offset minus the snap position computed from viewport
        // length, page size and paddings; offsets -120 and 380 against a position of 0 leave
        // previousOffset -120 and nextOffset 380.
        for (int i = 0; i < size; i++) {
            PageInfo pageInfo = (PageInfo) pages.get(i);
            int mainAxisLength = AppUtilsKt4.getMainAxisLength(pagerState.getLayoutInfo());
            int beforePadding = -pagerState.getLayoutInfo().beforeContentPadding;
            int afterPadding = pagerState.getLayoutInfo().afterContentPadding;
            int pageSize = pagerState.getLayoutInfo().pageSize;
            int pageOffset = ((MeasuredPage) pageInfo).offset;
            pagerState.getPageCount();
            float distance = (float) pageOffset - animationSpec.position(mainAxisLength, pageSize, beforePadding, afterPadding);
            // A distance of exactly 0 passes both tests, so a page already at its snap position
            // makes both bounds 0.
            if (distance <= 0.0f && distance > previousOffset) {
                previousOffset = distance;
            }
            if (distance >= 0.0f && distance < nextOffset) {
                nextOffset = distance;
            }
        }
        // When every page lies on one side, the empty side copies the other; only an empty page
        // list leaves both bounds infinite.
        if (previousOffset == Float.NEGATIVE_INFINITY) {
            previousOffset = nextOffset;
        }
        if (nextOffset == Float.POSITIVE_INFINITY) {
            nextOffset = previousOffset;
        }
        // At the forward end the upper bound becomes 0, and the lower one too when isAtStart holds
        // for f; the backward check below runs afterwards and can override these.
        if (!pagerState.canScrollForward()) {
            if (ComposeScreens.isAtStart(pagerState, f)) {
                previousOffset = 0.0f;
                nextOffset = 0.0f;
            } else {
                nextOffset = 0.0f;
            }
        }
        if (!pagerState.canScrollBackward()) {
            boolean atStart = ComposeScreens.isAtStart(pagerState, f);
            previousOffset = 0.0f;
            if (!atStart) {
                nextOffset = 0.0f;
            }
        }
        Pair pairTo = TuplesKt.to(previousOffset, nextOffset);
        float lowerOffset = ((Number) pairTo.component1()).floatValue();
        float upperOffset = ((Number) pairTo.component2()).floatValue();
        float chosenOffset = ((Number) this.offsetSelector.invoke(Float.valueOf(f), Float.valueOf(lowerOffset), Float.valueOf(upperOffset))).floatValue();
        // A result outside the expected set is only reported and is still returned; bounds -120
        // and 380 with a choice of 50 report and return 50.
        if (chosenOffset != lowerOffset && chosenOffset != upperOffset && chosenOffset != 0.0f) {
            StringBuilder sb = new StringBuilder();
            sb.append("Final Snapping Offset Should Be one of ");
            sb.append(lowerOffset);
            sb.append(", ");
            sb.append(upperOffset);
            sb.append(" or 0.0");
            ErrorReporter.report(sb.toString());
        }
        // An infinite choice, possible when no pages are laid out, becomes 0.
        return (chosenOffset == Float.POSITIVE_INFINITY || chosenOffset == Float.NEGATIVE_INFINITY) ? 0.0f : chosenOffset;
    }

    @Override
    public final float calculateApproachOffset(float f, float f2) {
        int approachOffset;
        PagerState pagerState = this.pagerState;
        int pageSize = pagerState.getPageSize();
        MutableValueHolder measureState = pagerState.measureResultState;
        int pageStride = ((PagerMeasureResult) ((ObservableState) measureState).getValue()).pageSpacing + pageSize;
        // Guards the division by pageStride below.
        if (pageStride == 0) {
            return 0.0f;
        }
        // For negative f, counting starts one page after currentPage.
        int startPage = f < 0.0f ? pagerState.currentPage + 1 : pagerState.currentPage;
        // Covered pages are truncated toward zero, added to startPage and clamped to 0..pageCount;
        // stride 1000, f2 2500 and startPage 3 give 5.
        int targetPage = RangesKt.coerceIn(((int) (f2 / pageStride)) + startPage, 0, pagerState.getPageCount());
        pagerState.getPageSize();
        int pageSpacing = ((PagerMeasureResult) ((ObservableState) measureState).getValue()).pageSpacing;
        // Continuing the example, the one-page limit turns 5 into 4, so one page of 1000 minus one
        // stride leaves 0; negative results are raised to 0.
        long start = startPage;
        // Limit the target to one page away from the start page.
        approachOffset = RangesKt.coerceAtLeast(Math.abs((RangesKt.coerceIn(RangesKt.coerceIn(targetPage, (int) RangesKt.coerceAtLeast(start - 1, 0L), (int) RangesKt.coerceAtMost(start + 1, 2147483647L)), 0, pagerState.getPageCount()) - startPage) * pageStride) - pageStride, 0);
        // A nonzero magnitude takes the sign of f.
        return approachOffset == 0 ? approachOffset : Math.signum(f) * approachOffset;
    }
}
