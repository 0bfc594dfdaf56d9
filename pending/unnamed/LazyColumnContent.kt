/*
 * Serves as a callable that fills a lazy list or renders one row, depending on variant. Variants
 * 0, 2 and any other value take a LazyListScope and add ktx.size items to it. Each item gets a key
 * from IndexedKeyLambda, a content type from IndexedContentTypeLambda and composable content from
 * IndexedItemContentLambda, all built over ktx. The three list variants differ only in the numbers
 * and key lambdas they pass to these helpers. Variant 1 takes an Int index instead of a scope.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

// Several list contents share this class; [variant] picks one. Variant 1 takes an index
// and passes the matching item to [itemContent].
class LazyColumnContent(
    private val variant: Int,
    private val ktx: List<Any>,
    private val itemContent: (Any?, Int) -> Unit,
) : (Any?) -> Unit {

    /**
     * Builds the variant 1 instance, so a caller that uses this constructor must invoke it with an
     * Int.
     */
    constructor(ktx: List<Any>, itemContent: (Any?, Int) -> Unit) : this(1, ktx, itemContent)

    override fun invoke(p1: Any?) {
        when (variant) {
            // p1 must be a LazyListScope here; any other argument throws ClassCastException at the
            // cast.
            0 -> {
                val scope = p1 as LazyListScope
                val keyLambda = ItemKeyLambda(0)
                scope.items(
                    ktx.size,
                    IndexedKeyLambda(1, keyLambda, ktx),
                    IndexedContentTypeLambda(ktx, 0),
                    ComposableContentLambda(IndexedItemContentLambda(0, ktx, itemContent), true, 802480018),
                )
            }

            1 -> {
                val index = p1 as Int
                // An index outside 0 until ktx.size throws IndexOutOfBoundsException before
                // itemContent runs.
                val item = ktx[index]
                itemContent(item, index)
            }

            2 -> {
                val scope = p1 as LazyListScope
                val keyLambda = ListKeyLambda(27)
                scope.items(
                    ktx.size,
                    IndexedKeyLambda(16, keyLambda, ktx),
                    IndexedContentTypeLambda(ktx, 11),
                    ComposableContentLambda(IndexedItemContentLambda(1, ktx, itemContent), true, 802480018),
                )
            }

            else -> {
                // Every variant other than 0, 1 and 2 lands here, so an unexpected value still
                // fills the list rather than failing.
                val scope = p1 as LazyListScope
                val keyLambda = EntryKeyLambda(6)
                scope.items(
                    ktx.size,
                    IndexedKeyLambda(19, keyLambda, ktx),
                    IndexedContentTypeLambda(ktx, 13),
                    ComposableContentLambda(IndexedItemContentLambda(3, ktx, itemContent), true, 802480018),
                )
            }
        }
    }
}
