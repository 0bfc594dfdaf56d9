/*
 * Resumes a suspended emit call on ActionLambda2: invokeSuspend saves the incoming result, sets
 * the top bit of label and re-enters owner.emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class ActionLambdaContinuation(private val owner: ActionLambda2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var label: Int = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return owner.emit(null, this as Continuation<Any>)
  }
}
