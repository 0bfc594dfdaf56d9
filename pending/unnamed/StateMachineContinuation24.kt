/*
 * Stores the label and last result of a suspended owner.processState call and resumes by calling
 * processState with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class StateMachineContinuation24(
    public val owner: LoginViewModel6,
    kotlinCont: ContinuationImpl?) : ContinuationImpl(kotlinCont) {

    public var result: Result<Any?>? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        // The sign bit marks this as a resumed call.
        label = label or Int.MIN_VALUE

        owner.processState(null, null, this)
    }
}
