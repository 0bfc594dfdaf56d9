// Library copy of the Salesforce in-app messaging SDK's continuation of the user-verification challenge handling; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
// The coroutine base classes and Result internals are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChallengeContinuation(
    val owner: ContinuationOwner2,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    /**
     * Keeps the challenge reason across a suspension inside handleChallenge.
     */
    var challengeReason: UserVerificationProvider.ChallengeReason? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        // The high bit marks a resume, so handleChallenge continues from the saved label.
        label = label or Int.MIN_VALUE
        return owner.handleChallenge(null, this)
    }
}
