/*
 * Resumes a suspended SplashViewModel.loginWithMagicLink call: each resume stores the result,
 * flags label and calls that function again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation16(
    val owner: SplashViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val current = label
        // OR keeps label's low bits and sets only its highest bit.
        label = current or Int.MIN_VALUE
        return SplashViewModel.loginWithMagicLink(owner, null, this)
    }
}
