/*
 * Describes one reason for reporting user content: a reference, optional localised texts, comment
 * prompt visibility and reportability.
 */
package unnamed

data class ReportUserContentReasonMetaAttributes(
    val reasonRef: String,
    val localisedReasonPrimaryText: String?,
    val localisedCommentPromptText: String?,
    val localisedReasonSecondaryText: String?,
    val comment: ReportUserContentReasonPromptVisibility?,
    val reportable: Boolean?

): AmendmentAttributes
