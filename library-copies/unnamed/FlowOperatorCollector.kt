// Library copy of kotlinx.coroutines' flow operator collectors (onEach, takeWhile with AbortFlowException, map, transform); only other copies name it (ScopedSuspendLambda, which nothing creates, and two continuation files), out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal
class InternalFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val block: suspend (Any?) -> Any?,
    private val description: Int
) : FlowCollector<Any?> {

    /**
     * Defaults to mode 1, the predicate mode.
     */
    constructor(delegate: FlowCollector<Any?>, block: suspend (Any?) -> Any?) : this(delegate, block, 1)

    public override suspend fun emit(value: Any?) {
        when (description) {
            // Emits downstream first, then runs block on the same value.
            0 -> {
                delegate.emit(value)
                block(value)
            }
            1 -> {
                // block must return Boolean. The first false ends collection with an exception
                // that names this collector.
                if (block(value) as Boolean) {
                    delegate.emit(value)
                } else {
                    // Throw special exception to abort flow collection
                    throw AbortFlowException(this)
                }
            }
            // Sends block's result downstream instead of the original value.
            2 -> {
                val transformed = block(value)
                delegate.emit(transformed)
            }
            else -> {
                // Any other mode needs value to be SuspendTransformable, otherwise the cast
                // throws.
                val transformed = (value as SuspendTransformable).transform(block)
                delegate.emit(transformed)
            }
        }
    }
}
