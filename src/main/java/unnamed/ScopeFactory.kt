package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

// kotlinx.coroutines' scope, job and buffer types and builders under the names the callers use.
typealias CoroutineScope3 = CoroutineScope
typealias OverflowPolicy = BufferOverflow

/** `CoroutineScope(context)`: a scope on [context], with a new Job added when the context has none. */
fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/** kotlinx.coroutines' `CoroutineScope(context)` under the names the callers use. */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object CoroutineScopeUtilKt {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** `coroutineScope(block)`: runs the block in a child scope and returns when all its children are done. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createScope(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** kotlinx.coroutines' `Job()` and `SupervisorJob()`. */
object JobFactory {
    @JvmStatic
    fun create(): CompletableJob = Job()

    @JvmStatic
    fun newJob(): CompletableJob = Job()

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}

/** kotlinx.coroutines' main-thread dispatcher (`Dispatchers.Main`, with its `immediate`). */
object MainDispatcherHolder {
    @JvmStatic
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main

    @JvmStatic
    val instance: MainCoroutineDispatcher get() = Dispatchers.Main
}
