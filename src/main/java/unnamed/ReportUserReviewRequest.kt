/*
 * Carries review and reason references plus an optional comment.
 */
package unnamed

data class ReportUserReviewRequest(
    @JvmField val reviewRef: String,
    @JvmField val reasonRef: String,
    @JvmField val comment: String?,
)
