package unnamed

import com.apollographql.apollo.api.Query

/**
 * ReviewsQuery's data: `product { reviewSummary velvizoReviewCount }` and the aliased
 * `reviews: reviewsDetailed { reviews totalReviewCount }`, as ProductReviewsAdapter reads them
 * (product required, reviews nullable).
 */
data class ReviewsQueryData(
    val product: ProductReviewData,
    val reviews: Reviews?,
) : Query.Data

/** ProductReviewsAdapter's name for the same data. */
typealias ReviewsDto = ReviewsQueryData
