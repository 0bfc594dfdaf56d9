/*
 * Keeps the latest result given to execute in Compose state, and renderContent passes it, with its
 * source and the caller's content, to the host slot.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

class ContentHost(
    private val contentSlot: HostContent
) : SuspendCallback3 {
    private val mutex = PriorityMutex()
    private val valueState = mutableStateOf<ActiveRequest?>(null)

    override suspend fun execute(result: ResultSource) {
        val request = ActiveRequest(result)
        mutex.mutate(MutationPriority.Default) {
            valueState.value = request
        }
    }

    @Composable
    fun renderContent(content: () -> Unit) {
        val result = valueState.value
        // Draws nothing until execute has stored a request.
        if (result == null) return
        val host = contentSlot
        val data = result.source
        host.invoke(result, data, content)
    }
}
