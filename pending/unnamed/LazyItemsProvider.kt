/*
 * Adapts an interval-based item source to a lazy layout item provider. Each item's content is
 * wrapped in a restart group and a pinnable item tied to state.pinnedItems. Keys come from
 * keyIndexMap, falling back to the source, and content types come from the source.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class LazyItemsProvider(
    val state: LazyItemsState,
    val itemsSource: ItemsIntervalContent,
    val keyIndexMap: c
) : ItemProvider {
    override fun getItemCount(): Int = itemsSource.getIntervals().size

    override fun itemContent(index: Int, key: Any, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1493551140)
        // Change flags use 4 or 2 for index, 32 or 16 for key, and 256 or 128 for this provider,
        // merged with the caller's bits.
        val flags = (if (impl.changed(index)) 4 else 2) or changed or
            (if (impl.changedInstance(key)) 32 else 16) or (if (impl.changed(this)) 256 else 128)
        if ((flags and 0x93 != 146 || !impl.skipping)) {
            LazyPinning.pinnableItem(
                key,
                index,
                state.pinnedItems,
                composableLambda(impl, 726189336, true, ItemContentLambda(this, index, 2)),
                impl,
                (flags shr 3 and 0xe) or 0xc00 or (flags shl 3 and 0x70)
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // Lets the composer rerun this item alone with the same index, key and changed bits.
            scope.restartBlock = ItemRestartLambda(index, this, key, changed, 24)
        }
    }

    override fun getKey(index: Int): Any = keyIndexMap.b(index) ?: itemsSource.getKey(index)

    override fun getIndex(key: Any): Int = keyIndexMap.a(key)

    override fun getContentType(index: Int): Any? = itemsSource.getContentType(index)

    /**
     * Equality ignores state and keyIndexMap, so providers over an equal source compare equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemsProvider) return false
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int = itemsSource.hashCode()
}
