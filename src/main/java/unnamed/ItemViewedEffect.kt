package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FlowHelpers.TrackItemViewed's launched effect: reports [index] to [onItemViewed] once per time the
 * item turns visible. [continuation] is the lowered lambda's completion slot (null when remembered).
 */
class ItemViewedEffect(
    val index: Int,
    val continuation: Continuation<*>?,
    val onItemViewed: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (onItemViewed as (Int) -> Any?).invoke(index)
    }
}
