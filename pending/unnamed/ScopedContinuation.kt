/*
 * Keeps slots for a suspended CacheClearer.execute call across a suspension: scope, session, three
 * refs, params, request, state and a start time. On resume it stores the outcome and calls execute
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ScopedContinuation(
  val owner: CacheClearer<*>,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  public var scope: CacheClearer<*>? = null

  public var session: CoroutineScope? = null

  public var firstRef: Ref.ObjectRef<Any?>? = null

  public var secondRef: Ref.ObjectRef<Any?>? = null

  public var thirdRef: Ref.ObjectRef<Any?>? = null

  public var params: Map<*, *>? = null

  public var request: CacheRequest? = null

  public var state: CacheState? = null

  public var startTime: Long = 0L

  public var resultValue: Result<Any?> = Result.success(null)

  public var resultState: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.resultValue = result
    // Sets the sign bit and keeps the lower bits, so the state is negative after any resume; for
    // example, 0 becomes -2147483648.
    this.resultState = this.resultState or Integer.MIN_VALUE
    return CacheClearer.execute(owner, null, this)
  }
}
