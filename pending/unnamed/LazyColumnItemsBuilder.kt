/*
 * Adds items to a LazyListScope in one of four set-ups, chosen by index. Index 0 and index 1 build
 * stable keys from different key selectors through IndexedKeyLambda. Index 2 and any other index
 * pass a null key, so the list keys items by position. Every set-up takes contentType from
 * ItemKeyLambda and wraps itemContent in a ComposableLambda, passing its set-up number to
 * ItemContentLambda.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

class LazyColumnItemsBuilder(
    val items: List<Any>,
    val index: Int,
    val itemContent: Function1<Any, Any>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        when(index) {
            0 -> {
                val keySelector = KeySelectorLambda(10)
                // count is items.size, so every element of items yields exactly one list entry.
                scope.items(
                    count = items.size,
                    key = IndexedKeyLambda(13, keySelector, items),
                    contentType = ItemKeyLambda(items, 8),
                    itemContent = ComposableLambda(
                        block = ItemContentLambda(items, 0, itemContent),
                        composable = true,
                        key = 802480018
                    )
                )
            }
            1 -> {
                val keySelector = SecondaryKeySelectorLambda(22)
                scope.items(
                    count = items.size,
                    key = IndexedKeyLambda(29, keySelector, items),
                    contentType = ItemKeyLambda(items, 23),
                    itemContent = ComposableLambda(
                        block = ItemContentLambda(items, 1, itemContent),
                        composable = true,
                        key = 802480018
                    )
                )
            }
            2 -> {
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemKeyLambda(items, 24),
                    itemContent = ComposableLambda(
                        block = ItemContentLambda(items, 2, itemContent),
                        composable = true,
                        key = 802480018
                    )
                )
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here, negative values included.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemKeyLambda(items, 26),
                    itemContent = ComposableLambda(
                        block = ItemContentLambda(items, 3, itemContent),
                        composable = true,
                        key = 802480018
                    )
                )
            }
        }
    }
}
