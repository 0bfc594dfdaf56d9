/*
 * Holds the suspended state of RemoteConfigDataSource.getBusinessHours. On resume it saves the
 * result, sets label's sign bit, and re-enters getBusinessHours with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuationRemoteConfig(private val owner: RemoteConfigDataSource, continuation: ContinuationImpl?) : ContinuationImpl(
    continuation,
) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {

        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.getBusinessHours(this)
    }
}
