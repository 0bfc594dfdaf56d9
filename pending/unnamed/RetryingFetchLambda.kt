/*
 * Runs an operation twice into one FlowCollector. In the first pass, an error-logging operator
 * lets a StateMachine that holds the collector record the request and response in shared refs.
 * Then a copy of the owner, given an interceptor and a retry condition taken from that response,
 * is executed. Its elements are forwarded to the same collector through a buffering wrapper.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RetryingFetchLambda(private val owner: SharedComponent) {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        val requestRef = Ref.ObjectRef<Any>()
        val responseRef = Ref.ObjectRef<Any>()
        val executeOperationFlow = owner.executeOperation()

        val errorLogLambda = ErrorLogSuspendLambda(3, null, 0)
        val operationFlow = FlowOperator2(executeOperationFlow, errorLogLambda)
        val stateMachine = StateMachine(responseRef, requestRef, collector)
        operationFlow.execute(stateMachine)
        val requestCopy = owner.copy()
        // An element stored under this key can never have the expected type
        if (owner.config.get(ContextKeys.KEY) != null) {
            throw ClassCastException()
        }
        val interceptorElement = ContextInterceptorElement(InterceptorDefaults.interceptor)
        requestCopy.mergeExecutionContext(interceptorElement)

        // Read only after the first pass, so it holds whatever the StateMachine stored; if nothing
        // was stored, retryState is null.
        val lastResponse = responseRef.element as ResponseHolder?
        val retryState = lastResponse?.retryState
        val variantLambda = VariantSuspendLambda(3, null, 3)
        val copy1 = requestCopy.copy()
        val retryElement = RetryWhenElement(retryState, variantLambda)
        copy1.mergeExecutionContext(retryElement)
        val executePostOperationFlow = copy1.executeOperation()

        val forwarder = ElementForwarder(requestRef, null)
        val postOperationFlow = FlowOperator2(executePostOperationFlow, forwarder)
        val bufferingCollector = BufferingCollector(collector, 0)
        postOperationFlow.execute(bufferingCollector)

    }
}
