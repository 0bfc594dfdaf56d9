package unnamed

/**
 * The reportProductReview mutation's result (`reportProductReview { successful error }`), as
 * SuccessOrErrorAdapter reads it: whether the report was taken and, when it was not, why.
 */
data class SuccessOrError(
    val successful: Boolean,
    val error: ErrorPayload?,
)

/** ReportProductReviewData names the same result after its field. */
typealias ReportProductReview = SuccessOrError

/**
 * The schema enum of a refused review report, read and written by raw value (ScalarAdapter.errorAdapter);
 * its values are the ones ResponseMapper5's report mapping names.
 */
enum class ReportReviewErrorCode(val rawValue: String) {
    FURTHER_INFORMATION_TOO_MANY_CHARACTERS("FURTHER_INFORMATION_TOO_MANY_CHARACTERS"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
}

/** SuccessOrErrorAdapter's name for the same enum. */
typealias ErrorPayload = ReportReviewErrorCode
