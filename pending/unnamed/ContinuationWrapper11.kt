/*
 * Holds the suspended state of ProductRepository.fetch and resumes it: invokeSuspend stores the
 * incoming result and calls fetch again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper11(
    val ProductRepository: ProductRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion)
{
    var started: Boolean = false
    var firstResult: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>) : Any?
    {
        this.result = result
        // Sets the sign bit of label before fetch is entered again.
        label = label or Int.MIN_VALUE
        return ProductRepository.fetch(null, false, this)
    }
}
