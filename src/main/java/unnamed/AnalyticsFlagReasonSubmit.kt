/*
 * Analytics event vi_flag_reason_submit for a reported item. Its parameter map holds the target's
 * analyticsName and the reference id.
 */
package unnamed

class AnalyticsFlagReasonSubmit(val contentType: ReportTarget, val referenceId: String) :
  AnalyticsEvent2() {
  /**
   * All three arguments are ignored, so the map is the same in every context.
   */
  override fun emptyMapFor(
    proxyFor: String?,
    context: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> {
    return mapOf(
      "content_type" to this.contentType.analyticsName,
      "reference_id" to this.referenceId
    )
  }

  override val label: String
    get() = "vi_flag_reason_submit"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsFlagReasonSubmit) return false

    // contentType is compared by identity, not with equals.
    if (this.contentType !== other.contentType) return false
    return this.referenceId == other.referenceId
  }

  override fun hashCode(): Int {
    var result = contentType.hashCode()
    result = 31 * result + referenceId.hashCode()
    return result
  }

  override fun toString(): String {
    return "AnalyticsFlagReasonSubmit(contentType=$contentType, referenceId=$referenceId)"
  }
}
