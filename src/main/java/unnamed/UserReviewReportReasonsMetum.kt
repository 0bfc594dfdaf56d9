/*
 * Pairs a GraphQL __typename with its ReportUserContentReasonMetaAttributes fragment data.
 */
package unnamed

data class UserReviewReportReasonsMetum(
    val __typename: String,
    val reportUserContentReasonMetaAttributes: ReportUserContentReasonMetaAttributes,
) {
}
