// Library copy of Apollo normalized cache's CacheFirstInterceptor flow body; only the FetchPolicyInterceptors copy (RoutingInterceptor) names it, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo3.exception.ApolloCompositeException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each attempt's error is put in its own ref by the capture wrapper it is handed to, so both
 * failures can be reported together at the end.
 */
class ApolloExecuteLambda(
	private val client: InterceptorChain3,
	private val request: OperationRequest
) {
	/**
	 * The reset request is tried first; if its response is marked cached it is emitted and nothing
	 * more runs, otherwise it is emitted with a_3 cleared and the original request then runs
	 * through the same client.
	 */
	suspend fun invoke(collector: FlowCollector<Any?>) {
		val firstException = Ref.ObjectRef<Throwable>()
		val secondException = Ref.ObjectRef<Throwable>()
		val resetRequest = request.reset()
		UiHelpers.refreshExecutionContext(resetRequest)
		var flow: FlowOperator2 = FlowOperator2(
			client.proceed(resetRequest.duplicate()),
			ApolloExceptionCapture(
				firstException,
				null
			)
		)

		val response = FlowHelpers.singleOrNull(flow) as ApolloRequest?
		if (response != null) {
			val cacheInfo = UiHelpers.getCacheInfo(response)
			if (cacheInfo != null && cacheInfo.cached) {
				collector.emit(response)
				return
			}
			val builder = response.newBuilder()
			builder.a_3 = false
			val rebuilt = builder.g()
			collector.emit(rebuilt)
		}


		flow = FlowOperator2(
			client.proceed(request),
			ApolloErrorCapture(
				secondException,
				null
			)
		)


		FlowHelpers.unwrapAndThrow(collector)
		flow.execute(
			SuspendStepWrapper(
				collector,
				firstException,
				1
			)
		)
		// Only a failure of the second attempt is thrown, carrying the first attempt's error
		// alongside it, which may be null.
		if (secondException.element != null) {
			throw ApolloCompositeException(firstException.element, secondException.element)
		} else {
			return
		}

	}
}
