package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend predicate over an Expirable, the validator that CacheRules takes. It returns true while
 * the target is not yet expired according to timeProvider.
 */
class NegatedCheckLambda(
    val timeProvider: TimeProvider,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (Any?) -> Boolean {

    // Each invocation checks the Expirable it is given.
    override suspend fun invoke(target: Any?): Boolean = !(target as Expirable).isExpired(timeProvider)
}
