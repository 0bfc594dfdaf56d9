/*
 * Analytics event with the label "vi_flag_reason_continue" whose parameter map carries the report
 * target's analyticsName and the reference id. Equality, hashing and text are all built from those
 * two fields.
 */
package unnamed

public class AnalyticsFlagReasonContinue(
    public val contentType: ReportTarget,
    public val referenceId: kotlin.String,
) : ComposeUiUtils2() {
    override val label: String get() = "vi_flag_reason_continue"

    /**
     * Ignores eventName, permissionType and paramsType and always returns the same two-entry map:
     * content_type to contentType.analyticsName and reference_id to referenceId.
     */
    override fun emptyMapFor(
        eventName: String?,
        permissionType: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        return mapOf<String, Any?>(
            "content_type" to contentType.analyticsName,
            "reference_id" to referenceId
        )
    }

    override fun toString(): String {
        var result = "AnalyticsFlagReasonContinue("
        run {
            val value = contentType
            result += "contentType=${value}"
        }
        run {
            val value = referenceId
            result += ", referenceId=${value}"
        }
        result += ")"
        return result
    }

    override fun hashCode(): Int {
        // The hash folds the two fields with factor 31, matching the fields that equals compares.
        var result = contentType.hashCode()
        result = 31 * result + referenceId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsFlagReasonContinue) return false
        if (contentType != other.contentType) return false
        if (referenceId != other.referenceId) return false
        return true
    }
}
