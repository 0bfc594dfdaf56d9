/*
 * Holds the saved state of one suspended SendPreparedRequest.sendEvent call, and resumes that call
 * by invoking sendEvent again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of SendPreparedRequest.sendEvent; ContinuationImpl is internal to the standard library.
class SendEventContinuation(
    @JvmField val owner: SendPreparedRequest,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  @JvmField var instance: SendPreparedRequest? = null

  @JvmField var request: EventRequest? = null

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Setting the sign bit of `label` marks this as a resumption rather than a fresh call.
    this.label = this.label or Int.MIN_VALUE
    // The null first argument is passed only on resume.
    return owner.sendEvent(null, this)
  }
}
