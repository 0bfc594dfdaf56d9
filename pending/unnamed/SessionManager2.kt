/*
 * Holds session configs in an atomic cache that is filled on first read by blocking the calling
 * thread, and starts a background coroutine when constructed. Expiry compares the cached update
 * time and duration against the clock, and saving goes through the data store's update.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionManager2(
    val backgroundDispatcher: CoroutineContext,
    val timeProvider: ClockSource,
    val sessionConfigsDataStore: SuspendableDataSource
) {
    val cachedSession = AtomicReference<Any?>()

    init {
        CoroutineScope(backgroundDispatcher).launch(block = DataCollectLambda(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun getSession(): SessionConfigs {
        val cachedSession = this.cachedSession
        if (cachedSession.get() == null) {
            val loaded = CoroutineLauncher.runBlocking(EmptyCoroutineContext, DataCollectLambda(this, null, 1))
            // Stop once this or another caller has stored a session.
            while (!cachedSession.compareAndSet(null, loaded) && cachedSession.get() == null) {
            }
        }
        return cachedSession.get() as SessionConfigs
    }

    fun isSessionExpired(): Boolean {
        // Expired when either value is missing or the elapsed time reaches the duration: updated
        // 1000, duration 300 and now 1300 gives 300 >= 300, so expired.
        val updatedTime = getSession().cacheUpdatedTime
        val cacheDuration = getSession().cacheDuration
        return updatedTime == null || cacheDuration == null ||
            (timeProvider as SystemClockSource).currentTime().timestamp - updatedTime >= cacheDuration
    }

    suspend fun saveSession(session: SessionConfigs) {
        try {
            sessionConfigsDataStore.update(MultiTaskSuspendLambda(session, null, 24))
        } catch (e: IOException) {
            e.toString()
        }
    }
}
