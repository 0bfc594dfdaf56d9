/*
 * Keeps the suspended state of owner.setPreferredCurrency between resumptions: label, a Currency
 * and the last result. Each resume stores the result, sets the top bit of label, and calls
 * setPreferredCurrency again with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.util.Currency
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class CurrencyContinuation(
    public val owner: AppServiceHolder,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    public var label: Int = 0
    public var currency: Currency? = null
    public var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.setPreferredCurrency(null, this)
    }
}
