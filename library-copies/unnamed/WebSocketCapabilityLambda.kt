// Library copy of Ktor client's HttpTimeout plugin on(Send) lambda (timeout attributes per request, no request timeout for ws/wss, request-timeout job); nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that takes the send context and the request builder. The three constructor values
 * are default timeouts in milliseconds, and any of them may be null.
 */
class WebSocketCapabilityLambda(
	val requestTimeout: Long?,
	val connectTimeout: Long?,
	val socketTimeout: Long?,
	continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?>
{
	/**
	 * Suspension state: 0 before the send and 1 after it resumes. Any other value throws.
	 */
	var label = 0
	/**
	 * Set by invoke and cleared before the send starts.
	 */
	var sendContext: HttpSendContext? = null
	var request: rj9? = null

	/**
	 * Each call builds a new lambda with the same defaults, so concurrent requests never share
	 * sendContext, request or label.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val context = p1 as HttpSendContext
		val builder = p2 as rj9
		val continuation = p3 as Continuation<Any?>?
		val lambda = WebSocketCapabilityLambda(requestTimeout, connectTimeout, socketTimeout, continuation)
		lambda.sendContext = context
		lambda.request = builder
		return lambda.invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (label) {
			0 -> {
				result.throwOnFailure()
				val collector = sendContext!!
				val call = request!!
				// Request timeouts are not applied to WebSocket connections.
				val protocol = call.a.c()
				val isWebSocket = protocol.b == "ws" || protocol.b == "wss"
				val timeoutKey = TimeoutCapability
				val timeoutContainer = qh9.a
				val attrs: gm4 = call.f
				// Per-request timeouts already stored in the request attributes under the timeout
				// key, or null if there are none.
				var timeoutConfig = (attrs.e(timeoutContainer) as Map<*, *>?)?.get(timeoutKey) as TimeoutConfig?
				var requestTimeoutMillis = requestTimeout
				var connectTimeoutMillis = connectTimeout
				var socketTimeoutMillis = socketTimeout
				// Nothing is changed when there is no per-request config and every default that
				// applies is null. For ws and wss, only the connect and socket defaults count.
				if (timeoutConfig != null
					|| (
						(!isWebSocket && requestTimeoutMillis != null)
							|| connectTimeoutMillis != null
							|| socketTimeoutMillis != null)
				) {
					// A new config is placed in the attributes map under the timeout key, so the
					// merged values live on the request.
					if (timeoutConfig == null) {
						timeoutConfig = TimeoutConfig()
						(attrs.a(timeoutContainer, ProviderFactory2(6)) as MutableMap<Any?, Any?>)[timeoutKey] = timeoutConfig
					}

					// A per-request value wins over the default. For example, with a default of
					// 10000, a request value of 5000 stays 5000, while a null one becomes 10000.
					connectTimeoutMillis = timeoutConfig.connectTimeoutMillis ?: connectTimeoutMillis
					TimeoutConfig.validateTimeout(connectTimeoutMillis)
					timeoutConfig.connectTimeoutMillis = connectTimeoutMillis

					socketTimeoutMillis = timeoutConfig.socketTimeoutMillis ?: socketTimeoutMillis
					TimeoutConfig.validateTimeout(socketTimeoutMillis)
					timeoutConfig.socketTimeoutMillis = socketTimeoutMillis

					if (!isWebSocket) {
						requestTimeoutMillis = timeoutConfig.requestTimeoutMillis ?: requestTimeoutMillis
						TimeoutConfig.validateTimeout(requestTimeoutMillis)
						timeoutConfig.requestTimeoutMillis = requestTimeoutMillis

						val effectiveRequest = timeoutConfig.requestTimeoutMillis
						// A null timeout or Long.MAX_VALUE starts no timeout coroutine.
						if (effectiveRequest != null && effectiveRequest.toLong() != Long.MAX_VALUE) {
							val job = call.e
							val timeoutJob = CoroutineRunner.C(collector, CoroutineNameElement("request-timeout"), null, SuspendStateMachine5(effectiveRequest, call, job, null, 11), 2)
							// Registers ActionLambda3, holding the timeout coroutine's handle, as
							// a completion handler on call.e.
							call.e.invokeOnCompletion(ActionLambda3(timeoutJob, 22))
						}
					}
				}

				// After the context is cleared, the send's result comes back through label 1 if
				// the send suspends.
				sendContext = null
				label = 1
				return collector.b.a(call, this)
			}
			// Resumed after the send suspended. The value it resumes with is returned as the
			// result.
			1 -> {
				result.throwOnFailure()
				return result.value
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}
}
