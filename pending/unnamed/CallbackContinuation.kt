/*
 * Carries the suspended state of ContinuationOwner4.perform: on resumption invokeSuspend saves the
 * incoming value in result, ORs Int.MIN_VALUE into labelBits, then calls owner.perform(this), so
 * perform re-enters using these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [ContinuationOwner4.perform]; the sign bit of [labelBits] marks a resumed call.
 */
class CallbackContinuation(
    p1: ContinuationOwner4,
    p2: ContinuationImpl,
) : ContinuationImpl(p2) {

    @JvmField
    val owner = p1

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.perform(this)
    }
}
