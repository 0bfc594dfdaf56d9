/*
 * Holds the saved result and resume label of a suspended checkConsentStatus call on
 * MultiActionHandler2, and resumes it by calling that method again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation2(
  private val owner: MultiActionHandler2,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  public var pending: PrivacyConsentSettingsData? = null

  public var current: OneTrustConsentManager? = null

  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // ORing Int.MIN_VALUE sets only the sign bit, so lower label bits survive; for example 2
    // becomes 0x80000002.
    label = label or Int.MIN_VALUE
    return owner.checkConsentStatus(null, this);
  }
}
