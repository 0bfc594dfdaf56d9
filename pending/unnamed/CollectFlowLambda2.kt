/*
 * Collects the flow that the request's provider gives. The flow is transformed, gets a start
 * action built from startFlag, and sends its errors through an ErrorHandler to errorSink. Each
 * result then goes to a ResultCollector built from resultFlag, items and stateStore.
 * request.provider must be a FlowProvider, or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CollectFlowLambda2(
    val request: FlowRequest,
    val errorSink: ErrorSink,
    val startFlag: Boolean,
    val resultFlag: Ref.BooleanRef,
    val items: List<*>,
    val stateStore: UiStateStore,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val flow = (request.provider as FlowProvider).getFlow()
        val source = FlowTransform(flow, 1)
        val onStart = StartAction(startFlag, null, 1)
        val started = StartedFlow(source, onStart)
        val observed = FlowOps.catchErrors(started, ErrorHandler(request, errorSink, null, 0))
        val collector = ResultCollector(resultFlag, items, stateStore)
        observed.collect(collector)
    }
}
