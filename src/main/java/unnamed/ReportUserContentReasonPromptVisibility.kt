package unnamed

/**
 * Whether a report reason asks the user for a comment (the reason meta's comment field). The
 * comment-level mapper turns it into CommentLevel; a value this app does not know reads as
 * UNKNOWN__.
 */
enum class ReportUserContentReasonPromptVisibility {
    REQUIRED,
    OPTIONAL,
    NOT_PERMITTED,
    UNKNOWN__,
}
