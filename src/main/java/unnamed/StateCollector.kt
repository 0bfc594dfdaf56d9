package unnamed

import androidx.compose.foundation.pager.PagerState as GalleryPagerState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import com.velvizo.android.common.Media
import kotlin.jvm.functions.Function1

/**
 * Collects a snapshot flow of the pager state with the gallery collector.
 */
class StateCollector(
    private val pagerState: GalleryPagerState,
    private val items: LazyPagingItems<Media.Photo>,
    private val onResult: (FullScreenPhotoInfo) -> Unit,
    private val scope: FullscreenViewType
) {
    /**
     * snapshotFlow re-reads the provider when state it read changes, and emits only values that
     * differ from the previous one.
     */
    suspend fun collect() {
        val flow = snapshotFlow(ScrollOffsetProvider(pagerState, 2))
        val collector = GalleryPhotoLambda(items, onResult, scope)
        // Kind 2 of ScrollOffsetProvider reads the current page.
        flow.collect { collector(it as Int) }
    }
}
