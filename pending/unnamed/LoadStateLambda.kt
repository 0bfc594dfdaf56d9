/*
 * Both functions call content.execute with a ReviewsFetchLambda whose last argument is 0 or 1, and
 * they differ in argument order.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
internal suspend fun <T : Any> CoroutineScope.loadStateWithZeroMode(
    content: vrg,
    flag: Boolean,
    enabled: Boolean,
    block: (String) -> T
): T {
    // This is true only when flag is set and content is not both ready and active.
    val isFavorites = (!content.isReady() || !content.isActive()) && flag
    return content.execute(enabled, ReviewsFetchLambda(isFavorites, enabled, content, null, block, 0))
}

internal suspend fun <T : Any> CoroutineScope.loadStateWithOneMode(
    content: vrg,
    flag: Boolean,
    enabled: Boolean,
    block: (String) -> T
): T {
    return content.execute(flag, ReviewsFetchLambda(enabled, flag, content, null, block, 1))
}
