package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.internal.AbortFlowException

// Library copy of kotlinx.coroutines' collectWhile-based operators (FlowOperator2.execute types 4, 5 and above, which nothing in the app constructs), out of the build: the build uses the library itself.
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
