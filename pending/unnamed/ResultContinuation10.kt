// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saves the progress of ResultLoader.load across suspensions; invokeSuspend stores the resumed
 * result, flags label with the sign bit and re-enters load with owner and this continuation.
 */
public class ResultContinuation10(public val owner: ResultLoader, completion: ContinuationImpl?) :
  ContinuationImpl(completion) {
  public var label: Int = 0
  public var result: Result<Any?>? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return ResultLoader.load(owner, null, this)
  }
}
