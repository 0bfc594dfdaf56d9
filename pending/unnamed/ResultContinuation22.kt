/*
 * On resume, stores the outcome in result, sets the label's sign bit and calls
 * ListStateUpdater.update again with this continuation and null for both other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ListStateUpdater.update]; keeps the resumed result and the label.
 */
class ResultContinuation22(
	delegate: Continuation<Any?>?,
) : ContinuationImpl(delegate) {

	var result: Any? = null

	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		label = label or Int.MIN_VALUE
		return ListStateUpdater.update(null, null, this)
	}
}
