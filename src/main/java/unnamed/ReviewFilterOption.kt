package unnamed

/**
 * A star-rating filter of a ReviewsRequest, one value per ReviewRatingType (RATING_1 is one star ...
 * RATING_5 five), as ReviewsFetchLambda maps them.
 */
enum class ReviewFilterOption {
    RATING_1,
    RATING_2,
    RATING_3,
    RATING_4,
    RATING_5,
}
