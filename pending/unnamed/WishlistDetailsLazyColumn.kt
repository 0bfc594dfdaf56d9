/*
 * Fills a lazy column with a header item keyed "wishlist_details_header" and a content item keyed
 * "wishlist_details_content". A third, unkeyed item is added only when the state's
 * showShareInfoBanner flag is set, and its content receives onRetry. The class is itself a
 * function of LazyListScope, so an instance can be passed wherever a list content builder is
 * expected. Each item wraps a renderer, built from the stored state and sizes, in a
 * composableLambdaInstance.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope

internal class WishlistDetailsLazyColumn(
    val state: WishlistDetailsViewData,
    val headerHeight: Float,
    val itemCount: Int,
    val contentWidth: Float,
    val contentHeight: Float,
    val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
                "wishlist_details_header",
                content = composableLambdaInstance(559825402, true, ItemContentRenderer(
                                headerHeight = headerHeight,
                                state = state,
                                itemCount = itemCount,
                            )),
        )
        lazyColumn.item(
                "wishlist_details_content",
                content = composableLambdaInstance(870839523, true, ConstrainedItemLambda(
                                contentWidth = contentWidth,
                                contentHeight = contentHeight,
                                state = state,
                                1,
                            )),
        )
        // Without the flag the list holds just the two keyed items.
        if (state.showShareInfoBanner) {
            lazyColumn.item(
                    content = composableLambdaInstance(694661695, true, ActionItemLambda(15, onRetry)),
            )
        }
    }
}
