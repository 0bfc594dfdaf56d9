/*
 * Hands the count and block to runWithCount on this TaskScope, returning its result.
 */
package unnamed

public suspend fun TaskScope.delayedSuspendLambda(
    count: Int,
    block: suspend TaskScope.() -> Unit,
): Any? = runWithCount(count, block)
