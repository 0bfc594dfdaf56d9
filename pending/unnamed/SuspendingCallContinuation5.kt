/*
 * Stores the resumed value, sets the top bit of labelState and reenters machine.execute with
 * itself; a suspended marker is passed back unchanged, and any other result is wrapped in
 * Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation5(val machine: BackoffPolicy2, completion: ContinuationImpl?) : ContinuationImpl(completion) {
	var result: Any? = null
	var labelState: Int = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		labelState = labelState or Int.MIN_VALUE
		val r = machine.execute(this)
		return if (r == COROUTINE_SUSPENDED) r else Result.success(r)
	}
}
