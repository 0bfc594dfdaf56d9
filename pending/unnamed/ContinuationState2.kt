/*
 * Holds the resume state of a SuspendingCall. Each resumption stores the Result, sets the sign bit
 * of label and passes this same frame back into owner.execute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState2(
	val owner: SuspendingCall,
	continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sign bit flags that the call is being resumed
		label = label or Int.MIN_VALUE
		return owner.execute(this)
	}
}
