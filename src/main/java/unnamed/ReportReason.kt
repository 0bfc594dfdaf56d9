package unnamed

/**
 * Why a user reports a review: the choices of the review-report screen, in the order it lists them
 * (ReportReasonSwitchMap numbers them in this order too). OperationHolder maps each to the schema's
 * ReportReasonInput when the report is sent.
 */
enum class ReportReason {
    PROFANE_EXPLICIT_HATE_SPEECH,
    PROMOTES_ILLEGAL_ACTIVITY,
    BIASED,
    CLOSED,
    WRONG_PRODUCT,
    DUPLICATE_CONTENT,
    NOT_PERSONAL_EXPERIENCE,
    FALSE_MISLEADING_INFO,
}
