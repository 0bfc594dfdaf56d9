/*
 * Holds an optional RetryOwner and a retryWhen lambda as a coroutine context element, found under
 * the shared KEY.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class RetryWhenElement(
    val owner: RetryOwner?,
    val retryWhen: VariantSuspendLambda<Any, Any?, Any?, VariantSuspendLambda<*, *, *, Any?>?>
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = KEY

    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<*> = MultiRoleStub(7)
    }
}
