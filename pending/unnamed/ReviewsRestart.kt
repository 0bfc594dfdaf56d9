/*
 * Holds every argument of one ReviewsList call so Compose can restart that composable later. When
 * invoked, it calls ReviewsList again with the stored values, its own changed flags and its stored
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda of ShelfComposables.ReviewsList: composes it again with the arguments it was called with. */
class ReviewsRestart(
    private val viewData: ReviewsViewData,
    private val showHeader: Boolean,
    private val addTopPadding: Boolean,
    private val lazyListState: LazyListState,
    private val onReviewDisclaimerClick: Function0<*>,
    private val modifier: Modifier?,
    private val scrollToIndex: Int?,
    private val onLoadMore: Function0<*>?,
    private val onFooterClick: Function0<*>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags argument Compose passes in is ignored. The flags come from the value
     * captured when the lambda was built.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit is set on the captured changed flags before updateChangedFlags; Compose
        // reads that bit as a forced recomposition. The defaults mask is passed through unchanged.
        ShelfComposables.ReviewsList(viewData, showHeader, addTopPadding, lazyListState, onReviewDisclaimerClick, modifier, scrollToIndex, onLoadMore, onFooterClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
