/*
 * Resumes owner.foregroundInfoFuture after it suspended. It stores the result, sets label's top
 * bit while keeping its low bits, and re-enters the owner with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation4(
	private val owner: SuspendStepWrapper, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Result<Any?> = Result.success(null)
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		this.label = label or Integer.MIN_VALUE
		return owner.foregroundInfoFuture(null, this)
	}
}
