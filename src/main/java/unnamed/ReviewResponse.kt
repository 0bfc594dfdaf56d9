package unnamed

import kotlinx.serialization.Serializable

/**
 * The report-review answer: ResponseMapper5 builds it from the GraphQL reportReview result, the
 * report flow caches it (MultiActionSuspendLambda, "com.velvizo.android.report.review.response")
 * and ResponseMapper6 kind 12 maps it to a ReviewResult.
 */
@Serializable
data class ReviewResponse(
    val success: Boolean,
    val errorType: ReviewErrorType?,
)

/** The names the report flow's cache and ResponseMapper5 give the same answer. */
typealias ReportReviewResponse = ReviewResponse
typealias ReportProductReviewResponse = ReviewResponse
