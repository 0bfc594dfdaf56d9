@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import guard.GuardValues
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation21(
	private val owner: ContextServices,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var label: Int = 0
	var result: Result<Any?> = Result.success(null)
	var temp: Any? = null

	override fun invokeSuspend(`$result`: Result<Any?>): Any? {
		// opaque check against the protection runtime
		if (89702 % (GuardValues.current() xor 0x8ee9e2a7.toInt()) != 2) {
			// When the check fails, this step returns null without dispatching.
			return null
		}
		this.result = `$result`
		// The sign bit marks a resumption, so the dispatched call continues from the saved label.
		this.label = this.label or Integer.MIN_VALUE
		return ContextServices.dispatch(109273, owner, null, null, this)
	}
}
