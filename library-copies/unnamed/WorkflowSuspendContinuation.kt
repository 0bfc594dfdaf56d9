// Library copy of Coil 3 (coil3.intercept) EngineInterceptor transform continuation, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for ComposeUtilsKt.transformBitmap. Its fields keep that function's values while it
 * is suspended, so the resumed call can read them back.
 */
internal class WorkflowSuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var viewModel: ExecuteResult? = null
    var repository: StateHolder6? = null

    var session: ResultRecord? = null
    var request: CacheKey3? = null

    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null

    var stepList: List<Any?>? = null

    var stateE: Any? = null

    var stateF: Any? = null
    var stateG: Any? = null
    var stateH: Any? = null

    var indexA = 0
    var indexB = 0
    var indexC = 0

    /**
     * This holds success(null) until the first resume replaces it with the real outcome.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells transformBitmap that it is being resumed with this
        // object rather than entered fresh.
        this.label = label or Integer.MIN_VALUE
        return ComposeUtilsKt.transformBitmap(null, null, null, null, this)
    }
}
