/*
 * Holds the suspended state of PriceRepository.fetchPrice between resumptions. The fields keep the
 * values the call needs after it resumes: the block, the session, a mutable start time, the
 * config, the cache settings and progress. invokeSuspend records the result and re-enters
 * fetchPrice with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class PriceFetchContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    @JvmField
    var block: Function2<*, *, *>? = null

    @JvmField
    var owner: Session? = null

    @JvmField
    var startTime: Ref.LongRef? = null

    @JvmField
    var source: Config? = null

    @JvmField
    var cache: CacheConfig? = null
    @JvmField
    var progress: Float = 0f
    @JvmField
    var result: Any? = null
    @JvmField
    var state: Int = 0
    public override fun invokeSuspend(proceed: Result<Any?>): Any? {
        this.result = proceed
        // Setting the sign bit marks the continuation as resuming, so fetchPrice can tell a
        // resumption from a fresh call.
        this.state = this.state or Int.MIN_VALUE
        // Only the continuation carries state into this call. The other arguments are passed as
        // null and zero.
        return PriceRepository.fetchPrice(null, 0L, 0, null, this)
    }
}
