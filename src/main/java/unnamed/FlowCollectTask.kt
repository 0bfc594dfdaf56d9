package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The coroutine that a view model launches to keep one of its states filled from a flow: each
 * value of [source] becomes [target]'s value, for as long as the scope lives. [kind] is the tag
 * the callers build it with (26, the chat feed view model's remote configuration and fallback
 * message states).
 */
@Suppress("UNCHECKED_CAST")
class FlowCollectTask(
    private val source: Flow<*>,
    private val target: MutableStateFlow<*>,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { (target as MutableStateFlow<Any?>).value = it }
    }
}
