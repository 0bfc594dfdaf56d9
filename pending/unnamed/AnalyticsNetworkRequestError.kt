package unnamed

/**
 * Analytics event for a failed network request; the status code, operation and operation id may
 * each be null.
 */
public class AnalyticsNetworkRequestError(
  private val httpStatusCode: String?,
  private val operation: String?,
  private val operationId: String?,
  private val errorType: ErrorInfo2,
) : ComposeUiUtils2() {
  override val label: String get() = "vi_network_request_error"

  /**
   * The arguments are ignored. All four keys are always present, and the first three may map to
   * null values.
   */
  override fun emptyMapFor(
    eventName: String?,
    analyticsContext: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, String?> {
    return mapOf(
      "http_status_code" to httpStatusCode,
      "operation" to operation,
      "operation_id" to operationId,
      "error_type" to errorType.analyticsName
    )
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsNetworkRequestError) return false
    if (this.httpStatusCode != other.httpStatusCode) return false
    if (this.operation != other.operation) return false
    if (this.operationId != other.operationId) return false
    // errorType is compared by identity, so equal instances must share the same errorType object.
    if (this.errorType !== other.errorType) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null field hashes as 0, which keeps hashCode consistent with equals.
    var result = httpStatusCode?.hashCode() ?: 0
    result = result * 31 + (operation?.hashCode() ?: 0)
    result = result * 31 + (operationId?.hashCode() ?: 0)
    result = result * 31 + errorType.hashCode()
    return result
  }

  public override fun toString(): String =
    "AnalyticsNetworkRequestError(" +
      "httpStatusCode=${httpStatusCode}, operation=${operation}, operationId=${operationId}, errorType=${errorType}" +
      ")"
}
