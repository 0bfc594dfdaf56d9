package unnamed

/**
 * Favorites mode is set only when flag is true and content is either not ready or not active.
 */
internal suspend fun <T : Any> u85.loadStateWithZeroMode(
    content: vrg,
    flag: Boolean,
    enabled: Boolean,
    block: (String) -> T
): T {
    val isFavorites = (!content.isReady() || !content.isActive()) && flag
    return content.execute(enabled, ReviewsFetchLambda(isFavorites, enabled, content, null, block, 0))
}

internal suspend fun <T : Any> u85.loadStateWithOneMode(
    content: vrg,
    flag: Boolean,
    enabled: Boolean,
    block: (String) -> T
): T {
    return content.execute(flag, ReviewsFetchLambda(enabled, flag, content, null, block, 1))
}
