package unnamed

/**
 * The page of reviews a ReviewsRequest asks for: start offset and page size, as ReviewsFetchLambda
 * builds it from the list request's offset and limit.
 */
data class ReviewsPaginationRequest(
    val offset: Int,
    val limit: Int,
)
