/*
 * Resumes a suspended ResponseMapper7.emit call by storing the resumed value, setting the top bit
 * of label, then calling emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation11(
	private val owner: ResponseMapper7,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(p0: Any?): Any? {
		result = p0
		label = label or java.lang.Integer.MIN_VALUE
		return owner.emit(null, this)
	}
}
