// Library copy of the InMobile device-security SDK's continuation of a ContextServices suspend call (marks the resumption and re-enters ContextServices.dispatch; ContextServices is the SDK's static facade over the InMobileOrchestrator), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
