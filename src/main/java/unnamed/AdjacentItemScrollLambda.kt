package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

/**
 * Moves the pager one page back ([isForwards] = 0) or one page forward ([isForwards] = 1) when
 * such a page exists. Any other value runs an empty scroll at [MutatePriority.Default], which
 * stops a scroll in progress.
 */
internal suspend fun PagerState.AdjacentItemScrollLambda(isForwards: Int) {
    when (isForwards) {
        0 -> {
            // Back from the first page does nothing, because of this bound check.
            if (currentPage - 1 >= 0) {
                animateScrollToPage(currentPage - 1)
            }
        }
        1 -> {
            // The last index is pageCount - 1, so with 5 pages, forward from page 4 does nothing.
            if (currentPage + 1 < pageCount) {
                animateScrollToPage(currentPage + 1)
            }
        }
        else -> scroll(MutatePriority.Default) {}
    }
}
