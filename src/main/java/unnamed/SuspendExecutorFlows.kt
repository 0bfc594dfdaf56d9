package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow as the upstream that FlowOperator2 runs: executing it collects the flow into the given collector. */
fun Flow<*>.asSuspendExecutor(): SuspendExecutor = object : SuspendExecutor {
    override suspend fun execute(collector: FlowCollector<Any?>) = collect(collector)
}
