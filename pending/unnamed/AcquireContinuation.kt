/*
 * Holds the suspended state of owner.acquire: a step label, a lock, the stored result and a flag.
 * When resumed it stores the result, sets the label's sign bit and calls acquire(false, this)
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AcquireContinuation(
  public val owner: ContinuationOwner2,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion){
  public var label: Int = 0

  public var lock: SuspendableLock? = null

  public var result: Any? = null

  public var usePageTitleFlag: Boolean = false

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.acquire(false, this)
  }
}
