/*
 * A continuation frame for a suspending call to owner.writeToCache. The spilled fields keep values
 * across suspension. On resume, invokeSuspend stores the result, sets resumeLabel's sign bit and
 * calls writeToCache again, passing this frame as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuationState(
    private val owner: NormalizedCacheGateway,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var spilledValueH: Any? = null
    var spilledValueI: Any? = null
    var spilledValueJ: Any? = null
    var spilledValueK: Any? = null
    var spilledValueL: Any? = null
    var spilledValueM: Any? = null
    var result: Any? = null
    var resumeLabel = 0

    override fun invokeSuspend(result: Any?): Any {
        this.result = result
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return owner.writeToCache(
            key = null,
            subscription = null,
            oldChunk = null,
            cacheHeaders = null,
            isPrivate = false,
            continuation = this
        )
    }
}
