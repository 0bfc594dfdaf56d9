/*
 * Holds the suspended state of CheckoutFlow.loadData: its fields keep values across a suspension,
 * and each resume stores the result, marks label and calls loadData again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class DataLoadContinuation(
    private val owner: CheckoutFlow,
    value: ContinuationImpl?,
) : ContinuationImpl(value) {
    var session: CheckoutSession? = null
    var keyRef: Ref.ObjectRef<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var valueRef: Ref.ObjectRef<Any?>? = null
    var cache: Map<*, *>? = null
    var request: CheckoutRequest? = null
    var source: CheckoutSource? = null
    var offset: Long = 0
    var result: Any? = null
    var label: Int = 0

    /**
     * Called on resume; the outcome reaches loadData through the result field of this object
     * rather than as an argument, and null goes in the second parameter.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks that the suspended call is resuming.
        this.label = label or Int.MIN_VALUE
        return CheckoutFlow.loadData(owner, null, this)
    }
}
