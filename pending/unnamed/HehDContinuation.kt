/*
 * Carries the resume result, the step label and three typed slots (Session, PlaybackListener and
 * Animator2) for CoroutineSupport.handleLongPress, which it calls again with nulls and itself each
 * time it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HehDContinuation<L, R, C>(`$completion`: Continuation<Any?>?) : ContinuationImpl(`$completion`) {

  var firstRepo: Session<L, R, C>? = null
  var secondRepo: PlaybackListener<R>? = null
  var thirdRepo: Animator2<C>? = null

  var result: Any? = null
  var label : Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return CoroutineSupport.handleLongPress(null, null, null, this as Continuation<Unit>)
  }
}
