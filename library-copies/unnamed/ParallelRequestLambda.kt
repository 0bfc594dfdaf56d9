// Library copy of Apollo normalized cache's NetworkFirstInterceptor flow body; only the FetchPolicyInterceptors copy (RoutingInterceptor) names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo3.exception.ApolloCompositeException
import kotlin.jvm.internal.Ref

class ParallelRequestLambda(
    private val stage: InterceptorChain3,
    private val request: OperationRequest
) : suspend (FlowCollector) -> Unit {

    override suspend fun invoke(collector: FlowCollector) {
        // Errors from each flow are caught and held here rather than thrown, so the second request
        // still runs after the first one fails.
        val firstFailure = Ref.ObjectRef<Throwable?>()
        val secondFailure = Ref.ObjectRef<Throwable?>()
        val duplicated = request.duplicate()
        UiHelpers.refreshExecutionContext(duplicated)
        val flow = stage.proceed(duplicated.executionContext)
        val caught = FlowOperator2(flow, ApolloErrorCatcher(firstFailure, null))
        val firstResponse = FlowHelpers.firstOrNull(caught) as OperationResponse?
        if (firstResponse != null) {
            // The first response is re-emitted as a non-final one
            val builder = firstResponse.newBuilder()
            builder.isLast = false
            collector.emit(builder.build())
        }
        val secondFlow = FlowOperator2(stage.proceed(request), FallbackErrorCatcher(secondFailure, null))
        FlowHelpers.ensureActive(collector)
        secondFlow.collect(ApolloSwallower(collector, firstFailure, 0))
        val secondError = secondFailure.element
        // Only a failure of the second flow throws; when both failed, the two errors are thrown
        // together as one composite.
        if (secondError != null) {
            if (firstFailure.element != null) {
                throw ApolloCompositeException(firstFailure.element, secondFailure.element)
            }
            throw secondError
        }
    }
}
