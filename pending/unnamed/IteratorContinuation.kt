/*
 * Keeps the iterator, result and step of a suspended PreChatManager.updateConversations. Resuming
 * stores the result, sets the sign bit of resumeState and re-enters updateConversations with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation(val outer: PreChatManager, completion: ContinuationImpl?) : ContinuationImpl(completion) {
	var iterator: Iterator<*>? = null
	var result: Result<Any?> = Result.success(null)
	var resumeState: Int = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		resumeState = resumeState or Int.MIN_VALUE
		return outer.updateConversations(null, this)
	}
}
