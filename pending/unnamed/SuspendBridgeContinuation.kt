/*
 * Records the value it is resumed with and sets the sign bit of label to mark a resumption. It
 * then calls transform again with itself, so the suspended call continues from where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendBridgeContinuation(
	val transformer: BookingResponseTransformer,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion)
{
	var result: Any? = null
	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		this.label = this.label or Integer.MIN_VALUE
		// Re-enters the suspending call with this continuation.
		return transformer.transform(null, this)
	}
}
