/*
 * Runs each pending callback of locks once against a holder seeded with the queue's current event
 * value, clears them, sets the shared flag under the mutex, then builds a CountEvent from the
 * value.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun dispatchCallbacks(
    queue: CountTracker,
    locks: BookingUrlsUseCase
): CountEvent {
    val lock = kotlinx.coroutines.sync.Mutex()
    val locked = Ref.BooleanRef()
    val result = Ref.ObjectRef<Any?>()
    result.element = queue.currentEvent(true).value
    val updatableData = UpdatableDataSource2(lock, locked, result, queue)

    locks.pendingCallbacks?.forEach { it(updatableData) }
    locks.pendingCallbacks = null
    lock.lock()
    try {
        locked.element = true
    } finally {
        lock.unlock(null)
    }

    val value = result.element
    // A null value gives id 0; the generation comes from the awaited version counter.
    val id = value?.hashCode() ?: 0
    val generation = queue.versionCounter().awaitResult().toInt()
    return CountEvent(value, id, generation)
}
