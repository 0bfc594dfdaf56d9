/*
 * Continuation for a suspending call on BookingResponseTransformer. On resume it stores the
 * result, sets the sign bit of label to mark a resumption, then re-enters the owner's invoke with
 * itself so the call picks up from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class ResultContinuation13(
  private val owner: BookingResponseTransformer,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.`invoke-urL9d-0`(null, this as Continuation<Result<BookingResponse>>)
  }
}
