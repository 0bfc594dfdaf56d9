/*
 * Coroutine body that fetches selections through ApiRequests using the stored ltype, nocache flag
 * and group id. create, invoke and invokeSuspend each pass a fixed key to dispatch, which reduces
 * it modulo a value derived from DispatchKeys and runs the matching branch; any other remainder
 * returns null. One branch copies the lambda onto a new continuation, one creates and starts such
 * a copy, and one is the resumable body driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import guard.DispatchKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FetchSelectionsLambda(
  @JvmField val api: ApiRequests,
  @JvmField val currentGroupId: String,
  @JvmField val ltype: Map<String, *>,
  continuation: Continuation<Any?>?,
  @JvmField val nocache: Boolean,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  @JvmField var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      dispatch(113852, value, completion) as Continuation<Unit>

  // Every entry point is routed through this keyed switch
  fun dispatch(key: Int, vararg args: Any?): Any? {
    val selector = key % (DispatchKeys.modulus() xor 0x8ee9e2a7.toInt())
    val api = this.api
    when (selector) {
      2 -> {
        val continuation = args[1] as Continuation<Any?>
        val nocache = this.nocache
        return FetchSelectionsLambda(api, currentGroupId, this.ltype, continuation, nocache)
      }
      3 -> return dispatch(112704, args[0] as AsyncScope, args[1] as Continuation<*>)
      4 ->
          return (create(args[0] as AsyncScope, args[1] as Continuation<*>) as FetchSelectionsLambda)
              .invokeSuspend(Result.success(Unit))
      // label 0 means first run: set label to 1, then call fetchSelections with this as
      // continuation; on resumption label is 1 and the delivered result is returned or its failure
      // rethrown.
      5 -> {
        val result = args[0] as Result<Any?>
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return result.getOrThrow()
        }
        result.getOrThrow()
        this.label = 1
        val fetched = api.fetchSelections(this.ltype, this.nocache, currentGroupId, this)
        if (fetched === suspended) {
          return suspended
        }
        return fetched
      }
      else -> return null
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(67853, p1, p2)

  public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(27605, result)
}
