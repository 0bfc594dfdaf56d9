/*
 * Suspend lambda of one argument that rethrows a failed resume result, else returns table's
 * dispatch for a fixed code, cast to String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StringFetchLambda(
    @JvmField
    val table: StringTable,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
  override fun create(completion: Continuation<*>): Continuation<Unit> =
      StringFetchLambda(table, completion as Continuation<Any?>)

  /**
   * The sole argument is taken as the completion, and a fresh copy runs the body straight away
   * with Unit.
   */
  override fun invoke(p1: Any?): Any? = (create(
      p1 as
          Continuation<*>) as StringFetchLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    return table.dispatch(72452) as String
  }
}
