package unnamed

/**
 * The offset/limit pagination input that GraphQlAdapter kind 9 writes (limit, then offset, both
 * required), as the documents send it: pagination: { offset: 0 limit: ... }.
 */
data class PageInput(
    val limit: Int,
    val offset: Int,
)

/** The documents' PaginationInput (reviews, photos: $pagination: PaginationInput!) is this input. */
typealias PaginationInput = PageInput
