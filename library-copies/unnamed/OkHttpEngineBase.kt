// Library copy of Ktor client's HttpClientEngineBase (lazy dispatcher, coroutine context with the engine's job, close-once updater); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

abstract class OkHttpEngineBase : mh9 {
    /**
     * The dispatcher is created on the first access to coroutineContext, not at construction.
     */
    val dispatcherLazy: Lazy<CoroutineDispatcher> = lazy { this.createDispatcher() }
    val coroutineContextLazy: Lazy<CoroutineContext> =
        lazy {
            // The context pairs the dispatcher with an EngineJob managed by this engine.
            dispatcherLazy.value + EngineJob(key = null, manager = this)
        }

    @Volatile
    private var closed = 0

    companion object {
        /**
         * The field name must match the volatile int property; newUpdater throws if it is not
         * found.
         */
        val closedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(
                OkHttpEngineBase::class.java,
                "closed",
            )
    }

    override fun close() {
        // The compare-and-set makes close idempotent: only the first call completes the job.
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            (coroutineContext[Job] as? CompletableJob)?.complete()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineContextLazy.value
}
