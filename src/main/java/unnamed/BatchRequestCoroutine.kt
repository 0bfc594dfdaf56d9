/*
 * Drains the session channel into the DAO while keeping a shared record count under the handle
 * lock. The count is seeded from the stored value, each request is written with batchData, and
 * then the count and its timestamp are bumped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.sync.withLock

internal class BatchRequestCoroutine(private val owner: SessionManager) {

    suspend operator fun invoke(state: CoroutineScope) {
        val count = owner.holder.dao.fetchLongValue(owner.config.recordType)
        owner.crashReporter?.reportError("BatchRequestClient")
        owner.handle.withLock {
            owner.counter.count = count.toInt()
        }
        owner.session.consumeEach { request ->
            if (owner.counter.count >= 10000) {
                owner.crashReporter?.reportError("BatchRequestClient")
                // Once 10000 entries are counted, shrink the count back down to 9990
                val newValue = owner.counter.count - 9990
                owner.holder.dao.fetchStringValue(owner.config.recordType, cursorKey = newValue)
                owner.crashReporter?.reportError("BatchRequestClient")
                owner.handle.withLock {
                    owner.counter.count -= newValue
                }
            }
            owner.holder.dao.batchData(request)
            owner.handle.withLock {
                owner.counter.count++
                owner.counter.lastUpdatedAt = owner.clock.currentTimeMillis()
            }
        }
    }

}
