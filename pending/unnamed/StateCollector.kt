package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.functions.Function1

/**
 * Collects a snapshot flow of the pager state with the gallery collector.
 */
class StateCollector(
    private val pagerState: GalleryPagerState,
    private val items: GalleryItems,
    private val onResult: Function1<*, *>,
    private val scope: GalleryController
) {
    /**
     * snapshotFlow re-reads the provider when state it read changes, and emits only values that
     * differ from the previous one.
     */
    suspend fun collect() {
        val flow = snapshotFlow(ScrollOffsetProvider(pagerState, 2))
        val collector = GalleryPhotoLambda(items, onResult, scope, null)
        collectFlow(flow, collector)
    }
}
