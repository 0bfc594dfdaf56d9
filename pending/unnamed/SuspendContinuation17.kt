/*
 * Holds the resume state for StageSync.sync. invokeSuspend stores the incoming result, sets the
 * top bit of label and re-enters sync with this continuation, returning whatever sync returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation17: ContinuationImpl {

    val owner : StageSync

    var helper : StageSync? = null

    var result : Result<Any?> = Result.success(null)

    var label : Int = 0

    constructor(owner: StageSync, impl: ContinuationImpl?) : super(impl) {
        this.owner = owner
    }

    override fun invokeSuspend(result : Result<Any?>) : Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.sync(this)
    }

}
