/*
 * The suppressions let this class extend the runtime's internal ContinuationImpl. On resume it
 * records the result and calls messageEventListener again with null arguments and itself, so that
 * call carries on from the label and the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of CallOwner.messageEventListener
public class CallContinuation2(
    @JvmField public val owner: CallOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField public var savedOwner: CallOwner? = null
    @JvmField public var savedListener: ImageListener? = null
    @JvmField public var savedSource: CallSource? = null
    @JvmField public var savedValue: Any? = null
    @JvmField public var savedResult: CallResult? = null
    @JvmField public var savedHandle: CallHandle? = null
    @JvmField public var savedIndex: Int = 0
    @JvmField public var result: Result<Any?> = Result.success(null)
    @JvmField public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the low bits of label intact and marks this call as a resume.
        label = label or Int.MIN_VALUE
        return owner.messageEventListener(null, null, null, null, null, this)
    }
}
