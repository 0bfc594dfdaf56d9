package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

/**
 * Kind selects the value: kinds 0 and 1 and the default give the page count, 2 the current page, 3
 * the settled page while scrolling, and 4 the target page.
 */
public final class ScrollOffsetProvider implements Function0 {
    public final int kind;
    public final PagerState owner;

    public ScrollOffsetProvider(PagerState state, int kind) {
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        int result;
        switch (this.kind) {
            case 0:
                result = this.owner.getPageCount();
                break;
            case 1:
                result = this.owner.getPageCount();
                break;
            case 2:
                result = this.owner.getCurrentPage();
                break;
            case 3:
                // Kinds 2 to 4 read PagerState's own currentPage, settledPage and targetPage: the
                // library works them out from its private scroll state as the comments below tell.
                {
                    PagerState pagerState = this.owner;
                    // While idle, the settled page is ignored and the current page is returned.
                    return pagerState.getSettledPage();
                }
            case 4:
                {
                    PagerState pagerState = this.owner;
                    // The cutoff is min(threshold px, half a page) / page size. Example: 400 px
                    // pages with a 56 px threshold give 0.14. A target of -1 means no programmatic
                    // scroll is pending. The result is always clamped by coerceInPageRange.
                    // current page while idle, else the requested page or the neighbour once past the threshold
                    result = pagerState.getTargetPage();
                    break;
                }
            default:
                result = this.owner.getPageCount();
                break;
        }
        return result;
    }
}
