// Library copy of the InMobile device-security SDK's continuation of an AuthManager suspend call (server keys and server config slots; marks the resumption and re-enters AuthManager.dispatch), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

public class CoroutineStateContinuation(
    public val target: AuthManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var key: String? = null
    public var dataSource: AuthManager? = null
    public var request: InMobileServerKeys? = null
    public var result: Any? = null
    public var stateHolder: ContinuationState? = null
    public var token: String? = null
    public var callback: ServerConfig? = null
    public var cachedValue: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // Guard check: resumes only when it yields 2, otherwise returns null
        if (44852 % (FeatureFlags.code() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        // Keeps the resumed value so dispatch can read it when re-entered.
        this.result = value.value
        // Setting the sign bit marks this continuation as resumed rather than freshly started.
        label = label or Int.MIN_VALUE
        // The five leading arguments are null; the continuation carries its saved fields in the
        // last slot.
        val args = arrayOf<Any?>(null, null, null, null, null, this)
        return target.dispatch(98905, args)
    }
}
