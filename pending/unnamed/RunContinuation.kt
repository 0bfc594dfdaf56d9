/*
 * Stores the value that a suspended LoginEventRegistry.loginAndPrefetch call resumes with and
 * calls loginAndPrefetch again with itself. ORing label with Int.MIN_VALUE sets only the sign bit
 * and leaves the lower bits intact.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for the suspending LoginEventRegistry.loginAndPrefetch call
@Suppress("UNCHECKED_CAST")
class RunContinuation(
        private val outer: LoginEventRegistry,
        completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return outer.loginAndPrefetch(this as Continuation<Any?>)
    }
}
