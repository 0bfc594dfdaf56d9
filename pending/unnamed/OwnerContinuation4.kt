/*
 * Keeps the state of a suspended AuthorizationStore.readAuthorization call, along with a
 * SuspendableLock field. When resumed, invokeSuspend stores the result, marks label, and calls
 * readAuthorization on authManagement again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation4(
    @JvmField val authManagement: AuthorizationStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var subscription: SuspendableLock? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit tells the callee that this is a resumption
        label = label or Int.MIN_VALUE
        return authManagement.readAuthorization(this)
    }
}
