package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FlowHelpers.TrackViewed's launched effect: calls [onItemViewed] once per time the item turns
 * visible. [continuation] is the lowered lambda's completion slot (null when remembered).
 */
class ItemViewedNoIndexEffect(
    val onItemViewed: Function0<*>,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onItemViewed.invoke()
    }
}
