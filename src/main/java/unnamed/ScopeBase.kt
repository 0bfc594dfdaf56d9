/*
 * Abstract coroutine scope holding a context value, with suspending write, read and update plus a
 * state getter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class ScopeBase(@JvmField val context: Any) : CoroutineScope {
    abstract suspend fun write(value: Any?): Any?

    abstract fun getState(): Any?

    abstract suspend fun read(): Any?

    abstract suspend fun update(value: Any?): Any?
}
