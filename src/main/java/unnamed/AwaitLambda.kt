/*
 * Adapts a Deferred into a suspending lambda that awaits it and returns its result.
 */
package unnamed

import kotlinx.coroutines.Deferred as AwaitableValue

class AwaitLambda(@JvmField val deferred: AwaitableValue<*>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return deferred.await()
    }
}
