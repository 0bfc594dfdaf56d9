/*
 * Holds the suspended state of CursorOffsetCalculator.accumulate. On resume it stores the result,
 * sets the sign bit of state and calls accumulate again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FloatCallContinuation(val owner: CursorOffsetCalculator, completion: ContinuationImpl?) : ContinuationImpl(completion) {
	var result: Result<Any?> = Result.success(null)
	var state: Int = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		val previousState = this.state
		this.state = previousState or Int.MIN_VALUE
		return owner.accumulate(0.0f, this)
	}
}
