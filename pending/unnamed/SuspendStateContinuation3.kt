/*
 * Keeps the spilled locals, result and label of a suspended EventDispatcher.dispatch call and
 * resumes that call by passing itself back to dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for EventDispatcher.dispatch.
class SuspendStateContinuation3(
    val owner: EventDispatcher,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    
    var stateHolder: BoundsRect? = null
    var spilledArray: Array<Any?>? = null
    var spilledIndex: Int = 0
    var spilledCount: Int = 0
    var result: Any? = null                    // State: current operation result
    var label: Int = 0                         // State: suspend function label

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit is set while the lower label bits stay, before dispatch runs again with this
        // object.
        label = label or Int.MIN_VALUE
        return owner.dispatch(null, this)
    }
}
