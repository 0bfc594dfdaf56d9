/*
 * Keeps a suspended call's label, result and Mutex across a suspension. On resume it records the
 * outcome and re-enters owner.continueWith, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class ResumeContinuation23(
  val owner: ContinuationOwner3<*>,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  public var label: Int = 0

  public var result: Any? = null

  public var frame: Mutex? = null

  public var resultValue: Result<Any?> = Result.success(null)

  public var resultState: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.resultValue = result
    // Sets the sign bit and keeps the lower bits, so a value of 0 becomes -2147483648.
    this.resultState = this.resultState or Integer.MIN_VALUE
    return owner.continueWith<Any>(0, null, this as Continuation<Any>)
  }
}
