@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StringResultContinuation(
  @JvmField val owner: PersonalInfoUpdater,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  /**
   * Keeps a string alive across the suspension so it is still there when updateEmail resumes.
   */
  @JvmField
  var savedValue: String? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Marks the call as resumed so the owner's state machine reuses this continuation.
    label = label or Int.MIN_VALUE
    // The nulls only stand in; updateEmail resumes from the state held in this continuation.
    return owner.updateEmail(null, null, null, this)
  }
}
