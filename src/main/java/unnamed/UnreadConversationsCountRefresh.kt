package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job launched in the unread-count repository's own scope: kind 0 (the count trigger, the
 * conversation screen on opening) runs the query again, kind 14 (the messaging observer on logout)
 * clears the count.
 */
class UnreadConversationsCountRefresh(
    private val repository: UnreadConversationCountRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            repository.refresh()
        } else {
            repository.clear()
        }
    }
}
