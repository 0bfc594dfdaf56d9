/*
 * Holds the suspended state of a StateOwner suspend call: its label, two arguments, two
 * ObjectRefs, a saved context and a ResumeStateMachine are kept here between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendingContinuation8(
    val owner: StateOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var firstArgument: Any? = null
    var secondArgument: Any? = null
    var firstRef: Ref.ObjectRef<*>? = null
    var secondRef: Ref.ObjectRef<*>? = null
    var resumed = false
    var savedContext: CoroutineContext? = null
    var stateMachine: ResumeStateMachine? = null
    /**
     * The incoming result is stored before resumeFlow runs, so the owner can read it from this
     * object when it is re-entered.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the owner this call is a resumption
        label = label or Int.MIN_VALUE
        return owner.resumeFlow(false, null, this)
    }
}
