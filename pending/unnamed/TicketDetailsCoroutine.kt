/*
 * Suspend lambda that fetches ticket details for one booking. invoke makes a fresh copy bound to
 * the caller's continuation through create and runs it. invokeSuspend rethrows a failed result,
 * then returns the outcome of bookingSource.apiCore.dispatch with code 11509 and bookingId, cast
 * to String, without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class TicketDetailsCoroutine(
  private val bookingSource: ApiRepository,
  private val bookingId: String,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return TicketDetailsCoroutine(bookingSource, bookingId, completion as Continuation<Any?>)
  }

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as TicketDetailsCoroutine).invokeSuspend(Result.success(Unit))
  }

  override protected fun invokeSuspend(result: Result<Any?>): Any? {
    result.throwOnFailure()
    return bookingSource.apiCore.dispatch(
      11509,
      bookingId
    ) as String
  }
}
