/*
 * Holds a typename with the attributes of a report reason.
 */
package unnamed

public data class UserPhotoReportReasonsMetum(
    public val __typename: String,
    public val reportUserContentReasonMetaAttributes: ReportUserContentReasonMetaAttributes,
)
