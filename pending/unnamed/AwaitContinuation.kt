@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitContinuation : ContinuationImpl {
    var label: Int = 0

    /**
     * Kept so that invokeSuspend can re-enter fetchDeepLinks with this continuation.
     */
    val repository: DeepLinksRepository

    /**
     * Holds success(null) until the first resumption. fetchDeepLinks reads this after suspension.
     */
    var result: Result<Any?> = Result.success(null)

    constructor(
        repository: DeepLinksRepository,
        completion: ContinuationImpl?
    ) : super(completion) {
        this.repository = repository
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks this call as a resumption for the state machine in fetchDeepLinks.
        this.label = this.label or Int.MIN_VALUE
        val outcome = this.repository.fetchDeepLinks(this)
        // The suspension marker is returned unwrapped so the caller also suspends.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // Returns the raw result value; the base continuation wraps it.
        return outcome
    }
}
