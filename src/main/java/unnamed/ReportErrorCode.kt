package unnamed

/** Why reporting content failed, as the switches over ReportReasonMapping's table tell the cases apart. */
enum class ReportErrorCode {
    REPORT_REASON_REQUIRES_COMMENT,
    REPORT_REASON_NOT_SUPPORTED,
    REPORT_COMMENT_TOO_LONG,
    ALREADY_REPORTED_BY_USER,
    GENERAL_SERVER_ERROR,
}
