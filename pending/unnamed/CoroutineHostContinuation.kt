// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import runtime.FeatureFlags

/**
 * Holds the suspended state of CoroutineHost.collectItems between suspensions, with owner as the
 * instance the call resumes on.
 */
public class CoroutineHostContinuation(public val owner: CoroutineHost, completion: Continuation<Any?>?) :
  ContinuationImpl(completion) {
  public var items: ArrayList<Any?>? = null
  public var label: Int = 0
  public var result: Result<Any?>? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val args = arrayOf(result)
    if (95452 % (FeatureFlags.value() xor 0x8ee9e2a7.toInt()) != 2) {
      return null
    }
    this.result = args[0]
    // Setting the sign bit while keeping the low bits marks this as a resume, so the state machine
    // continues from the saved label rather than starting fresh.
    label = label or Int.MIN_VALUE
    return CoroutineHost.collectItems(34512, owner, null, this)
  }
}
