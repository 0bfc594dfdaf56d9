/*
 * Checks UnreadConversationCountRepository against a fake FlowSource2 whose flow hands out one
 * queued answer each time it is collected, so each refresh collects it once. refresh returns and
 * stores the count in unreadConversationCount, and clear resets it to zero. A failure thrown
 * inside the repository's own scope leaves the last stored count.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The unread-conversation badge count: each refresh runs the backend query once and keeps its count. */
class UnreadConversationCountRepositoryTest {

    /** The backend's answers in turn; an exception answer fails that refresh. */
    private fun repository(vararg answers: Any?): UnreadConversationCountRepository {
        // The queue is shared by all collections. removeFirst throws if refresh collects more
        // times than answers were given.
        val left = ArrayDeque(answers.toList())
        return UnreadConversationCountRepository(object : FlowSource2 {
            override fun getFlow() = flow {
                val answer = left.removeFirst()
                if (answer is Exception) throw answer
                // Answers that are not exceptions must be an Int or null, or this cast fails the
                // test.
                emit(UnreadConversationsData(answer as Int?))
            }
        })
    }

    @Test
    fun refreshKeepsTheBackendsCountUntilCleared() = runBlocking {
        val counts = repository(null, 3)
        // A null count from the backend is returned as 0.
        assertEquals(0, counts.refresh())

        assertEquals(3, counts.refresh())
        assertEquals(3, counts.unreadConversationCount.value)

        counts.clear()
        assertEquals(0, counts.unreadConversationCount.value)
    }

    @Test
    fun failedRefreshInItsScopeKeepsTheCountAndLetsTheNextOneRun() = runBlocking {
        val counts = repository(2, IllegalStateException("offline"), 5)
        counts.refresh()

        // Each refresh is launched in the repository's scope and joined. The test relies on the
        // IllegalStateException staying in that scope, so the count stays 2.
        counts.scope.launch { counts.refresh() }.join()
        assertEquals(2, counts.unreadConversationCount.value)

        counts.scope.launch { counts.refresh() }.join()
        assertEquals(5, counts.unreadConversationCount.value)
    }

    @Test
    fun countTriggerRefreshesAndLogoutClears() = runBlocking {
        val counts = repository(4)
        // With 0 as its third argument the trigger refreshes the count. With 14 it clears it.
        UnreadConversationsCountRefresh(counts, null, 0).invoke(this)
        assertEquals(4, counts.unreadConversationCount.value)

        UnreadConversationsCountRefresh(counts, null, 14).invoke(this)
        assertEquals(0, counts.unreadConversationCount.value)
    }
}
