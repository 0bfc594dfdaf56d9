package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The number of the user's unread conversations, one for the process. MultiRoleHolder's
 * conversations role (kind 19, the unread-count use case) holds it as its repository: the start-up
 * and conversations screens show [unreadConversationCount], the messaging observer refreshes it
 * while the user is logged in and clears it on logout, and the count trigger refreshes it in [scope].
 */
class UnreadConversationCountRepository(private val unreadConversationsNetworkProvider: FlowSource2) {
    /**
     * Refresh and clear jobs run here, so they outlive the screen or observer that starts them; a
     * failed refresh is logged and the count stays as it was.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
            CoroutineExceptionHandler { _, error -> logThrowableError("UnreadConversationCountRepository", error) },
    )

    private val count = MutableStateFlow(0)

    /** The last count the backend gave: 0 before the first refresh and after a clear. */
    val unreadConversationCount: StateFlow<Int> = count.asStateFlow()

    /** Runs the UnreadConversations query once and keeps its count; a null count means none unread. */
    suspend fun refresh(): Int {
        val data = unreadConversationsNetworkProvider.getFlow().first() as UnreadConversationsData
        count.value = data.unreadConversations ?: 0
        return count.value
    }

    fun clear() {
        count.value = 0
    }

    /**
     * What external events' conversation commands run (EntitySyncLambda's ClearCommand, a silent push that names a
     * conversation): the count is fetched again.
     */
    suspend fun clearUnreadCount() = refresh()
}
