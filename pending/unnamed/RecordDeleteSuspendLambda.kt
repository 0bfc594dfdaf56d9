/*
 * Runs one of two database jobs as a two-argument suspend lambda, picked by caseIndex. Case 0
 * deletes the oldest records of one type, up to limit, and then notifies query listeners. Any
 * other case runs a list query with the same type and limit. create copies the fields into a fresh
 * instance bound to the given completion, and invoke creates that instance and resumes it once
 * with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RecordDeleteSuspendLambda(
  val databaseHolder: RecordQueries,
  val type: String,
  val limit: Int,
  completion: Continuation<Any?>?,
  val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Builds a new instance that shares every field and has only a new completion; any caseIndex
   * other than 0 becomes 1.
   */
  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> = when (caseIndex) {
    0 -> RecordDeleteSuspendLambda(
      databaseHolder = databaseHolder,
      type = type,
      limit = limit,
      completion = completion as Continuation<Any?>,
      caseIndex = 0,
    )
    else -> RecordDeleteSuspendLambda(
      databaseHolder = databaseHolder,
      type = type,
      limit = limit,
      completion = completion as Continuation<Any?>,
      caseIndex = 1,
    )
  }

  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? = when (caseIndex) {
    // p1 reaches create but the body never reads it; p2 must be the caller's Continuation.
    0 -> (create(p1, p2 as Continuation<*>) as RecordDeleteSuspendLambda).invokeSuspend(Result.success(Unit))
    else -> (create(p1, p2 as Continuation<*>) as RecordDeleteSuspendLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
    0 -> {
      // Rethrows the failure if the coroutine was resumed with one, before any database work.
      result.getOrThrow()
      // Reading the Lazy value opens the database on first use; later calls reuse it.
      val d = ((databaseHolder.lazyDatabase as Lazy<*>).value as DatabaseQueries).queries
      val l = limit.toLong()
      // Removes the oldest records of the given type, up to the limit
      val deleted = (d.driver as SqliteDriver).execute(
        1987541970,
        "DELETE\nFROM Record\nWHERE id IN (\n    SELECT id\n    FROM Record\n    WHERE type = ?\n    ORDER BY created_on ASC\n    LIMIT ?\n)",
        TypeLimitBinder(type, l),
      )
      // Uses the same query id as the execute call, after the delete, so that listeners on those
      // keys are told to re-query.
      d.notifyQueries(1987541970, QueryKeysCallback(19))
      deleted
    }
    else -> {
      result.getOrThrow()
      val d = ((databaseHolder.lazyDatabase as Lazy<*>).value as DatabaseQueries).queries
      val l = limit.toLong()
      val mapper = CursorMapper(5)
      // executeAsList runs the query now and maps each row through the wrapped cursor mapper.
      FunctionAdapter2(d, type, l, GroupClickCallback(mapper, 27)).executeAsList()
    }
  }
}
