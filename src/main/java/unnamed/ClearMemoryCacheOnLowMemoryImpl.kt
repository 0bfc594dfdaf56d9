package unnamed

import android.content.ComponentCallbacks2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Receives the application's onTrimMemory levels and, when the system runs low on memory, clears
 * the in-memory cache [delegate], off the main thread.
 */
class ClearMemoryCacheOnLowMemoryImpl(
    @JvmField val delegate: MemoryCache,
    dispatchersProvider: DispatchersProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.io)

    fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN only says the UI went to the background; every other level from
        // RUNNING_LOW up reports memory pressure.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            scope.launch { StepSuspendLambda(this@ClearMemoryCacheOnLowMemoryImpl, 22).invoke(this) }
        }
    }
}
