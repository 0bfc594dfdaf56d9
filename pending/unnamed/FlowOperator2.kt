package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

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
     * The caller picks the branch. Any type outside 0 to 5 takes the last branch.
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
                // collectSafely yields the caught failure or null, so the handler runs only after
                // a failure.
                FlowHelpers.collectSafely(upstream, collector)?.let { block(collector, it) }
            }

            // Re-collects upstream as long as the handler allows another attempt.
            2 -> {
                val block = ref as (suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean)
                var retries = 0L
                var exception = FlowHelpers.collectSafely(upstream, collector)
                while (exception != null) {
                    // retries is 0 on the first failure. Once the handler refuses, the latest
                    // failure is rethrown.
                    if (!block(collector, exception, retries)) throw exception
                    retries++
                    exception = FlowHelpers.collectSafely(upstream, collector)
                }
            }

            3 -> {
                // Fresh flag per execute call, shared only with this collector.
                val done = Ref.BooleanRef()
                upstream.execute(GatedFlowCollector(done, collector, ref))
            }

            // Stops collecting when the wrapper aborts the flow.
            4 -> {
                val wrapper = FlowOperatorCollector(collector, ref)
                try {
                    upstream.execute(wrapper)
                } catch (e: AbortFlowException) {
                    // An abort owned by another collector keeps propagating. Ours ends collection
                    // normally, unless the coroutine was cancelled.
                    if (e.owner != wrapper) throw e
                    coroutineContext.ensureActive()
                }
            }

            5 -> {
                upstream.execute(FlowOperatorCollector(collector, ref, 2))
            }

            else -> {
                upstream.execute(FlowOperatorCollector(collector, ref, 3))
            }
        }
    }
}
