/*
 * Saves the locals of a suspended Pipeline.process call so that a resume can re-enter that method
 * with only this continuation; the result of the last suspension is stored in result before that
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import coil3.ComponentRegistry

class PipelineContinuation2(
    val owner: Pipeline,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var first: ComponentRegistry? = null
    var second: StateHolder6? = null
    var third: Any? = null
    var fourth: ResultRecord? = null
    var fifth: CacheKey3? = null
    var sixth: Any? = null
    var index: Int = 0
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the owner that this continuation is being resumed.
        flags = flags or Int.MIN_VALUE
        // Only the continuation carries state here, and the five other arguments are passed as
        // null.
        return owner.process(null, null, null, null, null, this)
    }
}
