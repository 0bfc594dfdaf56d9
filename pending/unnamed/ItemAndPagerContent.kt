/*
 * Builds the composable content for lazy list items and vertical pager pages. Each item looks up
 * its spec by index, keeps a placement holder tied to that spec's key, and reports where its root
 * is placed through that holder. Each page builds a callback that is reused while the page action
 * stays the same.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import java.io.File

object ItemAndPagerContent {

    /** Content of one lazy list item; the item's root reports where it was placed. */
    fun itemContent(
        itemSpecProvider: (Int) -> ItemSpec,
        itemSizing: ItemSizing,
        onItemPlaced: Function1<*, *>,
        content: @Composable LazyItemScope.(ItemSpec) -> Unit,
        extraContent: ComposableLambda,
    ): @Composable LazyItemScope.(Int) -> Unit = itemScope@{ index ->
        val itemSpec = itemSpecProvider(index)
        // Wrap maps to false and Fill to true; the when covers both cases without an else.
        val fillSize = when (itemSizing) {
            ItemSizing.Wrap -> false
            ItemSizing.Fill -> true
        }
        val latestOnItemPlaced by rememberUpdatedState(onItemPlaced)
        // The holder is rebuilt only when itemSpec.key changes, so an index that starts showing a
        // different key gets a new holder.
        val placementHolder = remember(itemSpec.key) { ItemPlacementHolder(latestOnItemPlaced) }
        // The root Box's placement is forwarded to the holder.
        Box(Modifier.onPlaced(placementHolder::onItemRootPlaced)) {
            itemDecoration(this@itemScope, itemSpec) {
                PlacedItemContent(false, this@itemScope, fillSize, content, itemSpec, placementHolder, extraContent)
            }
        }
    }

    /** Content of one page of a vertical pager showing [file]. */
    fun pageContent(
        file: File,
        onPageAction: Function1<*, *>,
        onClick: () -> Unit,
        label: String?,
        pageContext: PageContext,
    ): @Composable PagerScope.(Int) -> Unit = { page ->
        val pageCallback = remember(onPageAction) { PageActionCallback(onPageAction, pageContext, 4) }
        PagerFileItem(file, page, pageCallback, onClick, if (label != null) "$label - $page" else null)
    }
}
