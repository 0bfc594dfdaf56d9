package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The reportProductReview mutation's input (ReportProductReviewInput in the document): the review,
 * its provider, the reason, and optional further information.
 */
data class ReviewReportInput(
    val reviewRef: String,
    val source: ReviewProvider,
    val reason: ReportReasonInput,
    val furtherInformation: Optional<String?>,
)
