package unnamed

import kotlinx.serialization.Serializable

/**
 * Why a review report failed, as the report-review response carries it; ResponseMapper6 kind 12
 * maps each constant onto the domain ReviewError of the same name.
 */
@Serializable
enum class ReviewErrorType {
    FURTHER_INFORMATION_TOO_MANY_CHARACTERS,
    UNKNOWN,
}

/** ResponseMapper5's name for the same error (it maps the GraphQL ReportReviewErrorCode onto it). */
typealias ReportProductReviewError = ReviewErrorType
