/*
 * Carries the suspended state of DeeplinkConfigRepositoryImpl.parseCachedConfig: on resumption it
 * stores the result, sets the sign bit of label and re-enters parseCachedConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation6(val owner: DeeplinkConfigRepositoryImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) { var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? { this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.parseCachedConfig(this) }
}
