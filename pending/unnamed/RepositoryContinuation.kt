/*
 * Continuation object for BufferingCollector.b that stores the value it is resumed with and then
 * calls b again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class RepositoryContinuation(
  @JvmField val repository: BufferingCollector,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets only the sign bit of label, so the other 31 bits keep their value.
    label = label or Int.MIN_VALUE
    return repository.b(null, this)
  }
}
