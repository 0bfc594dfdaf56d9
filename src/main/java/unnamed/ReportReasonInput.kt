package unnamed

/**
 * The schema's reason for reporting a review (ReviewReportInput.reason), sent by raw value; the
 * constants are the ones OperationHolder maps the app's ReportReason onto.
 */
enum class ReportReasonInput(val rawValue: String) {
    PROFANE_EXPLICIT_HATE_SPEECH("PROFANE_EXPLICIT_HATE_SPEECH"),
    PROMOTES_ILLEGAL_ACTIVITY("PROMOTES_ILLEGAL_ACTIVITY"),
    BIASED("BIASED"),
    CLOSED("CLOSED"),
    WRONG_PRODUCT("WRONG_PRODUCT"),
    DUPLICATE_CONTENT("DUPLICATE_CONTENT"),
    NOT_PERSONAL_EXPERIENCE("NOT_PERSONAL_EXPERIENCE"),
    FALSE_MISLEADING_INFO("FALSE_MISLEADING_INFO"),
}
