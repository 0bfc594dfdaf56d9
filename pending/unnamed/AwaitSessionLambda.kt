/*
 * Returns a suspend lambda that, when invoked, updates the session, runs any callback and returns
 * the update's Int.
 */
package unnamed

import java.util.UUID

fun awaitSession(
    store: ConversationStore,
    sessionId: UUID,
    timeoutMillis: Long,
    callback: (suspend () -> Unit)?,
): suspend () -> Int = {
    val counter = store.getDatabase().conversationDao().updateSession(timeoutMillis, sessionId)
    callback?.invoke()
    counter
}
