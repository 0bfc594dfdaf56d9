/*
 * Fills a lazy grid in a fixed order: an optional header, an optional sticky filter bar, a count
 * header and then ten attraction items. showHeader and hideStickyBar decide which of the first two
 * are emitted. When showSpacers is set, a spacer item follows each emitted header, keyed by that
 * header's key plus "_spacer". Each header renders through ComposeItemRenderer with showSpacers
 * and its own int (2, 3 or 4), and the items render through AttractionsItems over
 * attractionsState.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class AttractionsGridContent(
    val showHeader: Boolean,
    val showSpacers: Boolean,
    val hideStickyBar: Boolean,
    val attractionsState: AttractionsState
) :
    Function1<LazyGridScope, Unit> {
    override operator fun invoke(lazyGridScope: LazyGridScope) {
        // Keys in a lazy grid must be unique, so every header and spacer uses a distinct string
        // key.
        if (showHeader) {
            BarcodeUtils.addRouteContent(
                lazyGridScope,
                "attraction_header_key",
                composableLambdaInstance(-1444523293, true, ComposeItemRenderer(showSpacers, 2))
            )
            if (showSpacers) {
                BarcodeUtils.addRouteContent(
                    lazyGridScope,
                    "attraction_header_key_spacer", PrimaryOptions.PRIMARY_OPTIONS
                )
            }
        }
        if (!hideStickyBar) {
            BarcodeUtils.addRouteContent(
                lazyGridScope,
                "sticky_filter_bar_key",
                composableLambdaInstance(-2013113318, true, ComposeItemRenderer(showSpacers, 3))
            )
            if (showSpacers) {
                BarcodeUtils.addRouteContent(
                    lazyGridScope,
                    "sticky_filter_bar_key_spacer", PrimaryOptions.SECONDARY_OPTIONS
                )
            }
        }
        BarcodeUtils.addRouteContent(
            lazyGridScope,
            "count_header_key",
            composableLambdaInstance(-350319672, true, ComposeItemRenderer(showSpacers, 4))
        )
        if (showSpacers) {
            BarcodeUtils.addRouteContent(
                lazyGridScope,
                "count_header_key_spacer", PrimaryOptions.TERTIARY_OPTIONS
            )
        }
        // The count is fixed at 10 whatever attractionsState holds. A null key lets the grid key
        // items by position, and a null span gives each item a single cell.
        lazyGridScope.items(
            10,
            null,
            null,
            itemContent = composableLambdaInstance(2126382732, true, AttractionsItems(attractionsState, 0)) as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }
}

/**
 * LazyGridScope.item(key, content) in the form the lowered calls above name it (the minifier put
 * item's default-argument bridge on BarcodeUtils): one grid item under [key].
 */
@Suppress("UNCHECKED_CAST")
private fun BarcodeUtils.Companion.addRouteContent(scope: LazyGridScope, key: Any?, content: ComposableLambda) =
    scope.item(key, content = content as @Composable LazyGridItemScope.() -> Unit)
