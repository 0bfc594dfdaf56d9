/*
 * Groups transport settings: HTTP configuration, endpoint path, retry limit, and the batch failure
 * codes that can be discarded.
 */
package unnamed

public data class TransportConfig(
    public val httpConfig: HttpConfig,
    public val endpointPath: String,
    public val maxRetryCount: Int,
    public val discardableBatchFailureCodes: List<String>,
) {
    override fun toString(): String =
        "Transport(httpConfig=$httpConfig, endpointPath=$endpointPath, maxRetryCount=$maxRetryCount" +
            ", discardableBatchFailureCodes=$discardableBatchFailureCodes)"
}
