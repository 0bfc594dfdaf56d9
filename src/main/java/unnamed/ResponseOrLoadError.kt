package unnamed

/**
 * A list load's result as ErrorFallbackLambda emits it when the load fails: an empty result
 * (the Explore and RecentlyViewed wishlist loads) or a NetworkError that wraps the failure.
 */
sealed class ResponseOrLoadError {
    // Field name chosen: not shown in the code (the top-level EmptyItemsResult's reader uses `wishlists`).
    data class EmptyItemsResult(val wishlists: List<Any?>) : ResponseOrLoadError()

    data class NetworkError(val e: Throwable) : ResponseOrLoadError()
}
