@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.unsafeFlow

/**
 * Single operator class: type picks the branch in execute, and ref holds the function that branch
 * casts back to its own arity.
 */
class FlowOperator2 : SuspendExecutor {
    private val type: Int
    private val upstream: SuspendExecutor
    private val ref: Any

    constructor(upstream: SuspendExecutor, function: Function2<*, *, *>) {
        type = 0
        ref = function
        this.upstream = upstream
    }

    /**
     * The caller picks the branch. A type outside 0 to 3 does nothing.
     */
    constructor(upstream: SuspendExecutor, function: Function2<*, *, *>, type: Int) {
        this.type = type
        this.upstream = upstream
        ref = function
    }

    constructor(upstream: SuspendExecutor, function: Function3<*, *, *, *>) {
        type = 1
        this.upstream = upstream
        ref = function
    }

    /**
     * The catch operator (type 1) over a flow as its upstream, with the suspend error handler as the
     * availability fetch hands it in (AvailabilityErrorLambda).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(upstream: Flow<*>, handler: suspend (Any?, Throwable) -> Any?) :
        this(upstream.asSuspendExecutor(), handler as Function3<*, *, *, *>)

    constructor(upstream: SuspendExecutor, function: Function4<*, *, *, *, *>) {
        type = 2
        this.upstream = upstream
        ref = function
    }

    override suspend fun execute(collector: FlowCollector<Any?>) {
        when (type) {
            // Runs the start action through a safe collector, then collects upstream.
            0 -> {
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    (ref as (suspend (FlowCollector<Any?>) -> Unit)).invoke(safe)
                } finally {
                    // Runs even when the start action throws. Upstream is then never collected.
                    safe.releaseIntercepted()
                }
                // Upstream gets the original collector, not the safe one.
                upstream.execute(collector)
            }

            // Hands an upstream failure to the handler.
            1 -> {
                val block = ref as (suspend (FlowCollector<Any?>, Throwable) -> Unit)
                // catchImpl yields the caught upstream failure or null, so the handler runs only
                // after a failure.
                unsafeFlow<Any?> { upstream.execute(this) }.catchImpl(collector)?.let { block(collector, it) }
            }

            // Re-collects upstream as long as the handler allows another attempt.
            2 -> {
                val block = ref as (suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean)
                var retries = 0L
                var exception = unsafeFlow<Any?> { upstream.execute(this) }.catchImpl(collector)
                while (exception != null) {
                    // retries is 0 on the first failure. Once the handler refuses, the latest
                    // failure is rethrown.
                    if (!block(collector, exception, retries)) throw exception
                    retries++
                    exception = unsafeFlow<Any?> { upstream.execute(this) }.catchImpl(collector)
                }
            }

            3 -> {
                // Fresh flag per execute call, shared only with this collector.
                val done = Ref.BooleanRef()
                upstream.execute(GatedFlowCollector(done, collector, ref as suspend (Any?) -> Boolean))
            }

        }
    }
}
