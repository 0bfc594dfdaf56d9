/*
 * Resumable state for SuspendOwner.execute: on resume it stores the result, sets label's top bit
 * and re-enters execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingFunctionContinuation(
	val owner: SuspendOwner,
	completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		this.label = this.label or Integer.MIN_VALUE
		return this.owner.execute(null, this)
	}

	/**
	 * These slots let execute keep its owner and a pending value across a suspension.
	 */
	var spilledOwner: SuspendOwner? = null

	var spilledValue: PendingValue? = null

	var result: Result<Any?> = Result.success(null)

	var label: Int = 0
}
