/*
 * Holds the suspended state of a ProductRepository.getProduct call; on resume it stores the value,
 * sets label's top bit and re-enters getProduct with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetProductContinuation(
    val repository: ProductRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Integer.MIN_VALUE
        return repository.getProduct(null, null, this)
    }
}
