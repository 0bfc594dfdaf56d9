// Library copy of AndroidX DataStore's androidx.datastore.core.SingleProcessCoordinator (version counter, Mutex lock/tryLock); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class SerializedCounter(filePath: String) : SuspendingDataSource {
    val mutex = MutexFactory.create()
    val counter = BackoffPolicy2(4)
    val scope = ConnectionFactory(CoroutineTask(2, null, 8))

    override suspend fun awaitResult(): Int {
        // Throws ClassCastException if counter.value is not an AtomicInteger.
        return (counter.value as AtomicInteger).get()
    }

    override suspend fun withRetry(block: suspend () -> Any?): Any? {
        // The lock is released in finally even when block throws.
        mutex.lockSuspending()
        try {
            return block()
        } finally {
            mutex.setOwner(null)
        }
    }

    override suspend fun fetch(): Int {
        // Returns the value after incrementing, so 0 becomes 1.
        return (counter.value as AtomicInteger).incrementAndGet()
    }

    override fun getScope(): ConnectionSource {
        return scope
    }

    override suspend fun collect(block: suspend (Boolean) -> Any?): Any? {
        // Does not wait; block learns whether it got the lock, and only an acquired lock is
        // released.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.setOwner(null)
            }
        }
    }
}
