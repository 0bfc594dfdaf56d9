package unnamed

/**
 * Whether a report reason asks the user for a comment (the reason meta's comment field). The
 * comment-level mapper turns it into CommentLevel and ApolloScalarAdapter (kind 12) reads and writes
 * it by raw value; a value this app does not know reads as UNKNOWN__.
 */
enum class ReportUserContentReasonPromptVisibility(val rawValue: String) {
    REQUIRED("REQUIRED"),
    OPTIONAL("OPTIONAL"),
    NOT_PERMITTED("NOT_PERMITTED"),
    UNKNOWN__("UNKNOWN__"),
}
