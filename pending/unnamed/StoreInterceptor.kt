/*
 * Passes a request straight to the chain unless its execution context holds a RetryWhenElement.
 * With one, the element's payload is normalized against the operation and flattened into a set
 * that seeds a shared Ref. A flow is then built from the store's SharedFlow, the chain, the
 * request and that Ref, and is wrapped with a retry predicate taken from the same element.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlin.jvm.internal.Ref

/**
 * Builds the response flow from the store when the request carries a [RetryWhenElement];
 * otherwise passes the request on to the chain.
 */
class StoreInterceptor(val store: ServiceHolder) : OperationInterceptor {
  override fun intercept(request: OperationRequest, chain: InterceptorChain): SuspendExecutor {
    val executionContext = request.executionContext
    val operation = request.operation

    val existingRetry = executionContext.get(RetryWhenElement.Key) as RetryWhenElement?
    if (existingRetry == null) {
      return chain.proceed(request)
    }

    val customScalarAdapters = request.executionContext.get(ScalarAdapters.Key) as CustomScalarAdapters?
    val result = Ref.ObjectRef<Set<*>?>()
    val payload = existingRetry.payload
    // A null payload leaves the Ref empty; otherwise the context must hold the scalar adapters, as
    // the !! throws without them.
    val cacheRead: Set<*>? = if (payload != null) {
      buildNormalizedMap(
        operation,
        payload,
        customScalarAdapters!!,
        store.source as GraphqlAdapters
      ).values.flattenToSet()
    } else {
      null
    }
    result.element = cacheRead
    val eventFlow = store.extraTwo as SharedFlow<*>
    val changeListener = CreditRepository(11, eventFlow, result)
    val block = StoreFlowLambda(changeListener, chain, request, result, this, customScalarAdapters, 1)
    val collectBlock: suspend FlowCollector<Any?>.() -> Unit = { MultiStepCoroutine(13, null, block).run(this) }
    val flow = BlockFlow(collectBlock)
    return FlowWithAction(flow, RetryPredicateLambda(existingRetry, null, 1))
  }
}
