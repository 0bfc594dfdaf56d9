/*
 * Holds the limits and HTTP settings of a batched data stream and gives them value equality, so
 * configs with equal fields compare and hash alike.
 */
package unnamed

class DataStreamConfig(
  val maxIdleTimeMillis: Long,
  val maxBatchSize: Int,
  val httpConfig: HttpConfig,
  val maxRetryCount: Int,
  val discardableBatchFailureCodes: List<String>,
) {
  /**
   * Compares field by field; the failure-code lists must match in both content and order, as List
   * equality requires.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DataStreamConfig) return false
    if (maxIdleTimeMillis != other.maxIdleTimeMillis) return false
    if (maxBatchSize != other.maxBatchSize) return false
    if (httpConfig != other.httpConfig) return false
    if (maxRetryCount != other.maxRetryCount) return false
    if (discardableBatchFailureCodes != other.discardableBatchFailureCodes) return false
    return true
  }

  /**
   * Combines field hashes with the multiplier 31 over the same fields as equals, so equal configs
   * always hash equally.
   */
  override fun hashCode(): Int {
    var result = maxIdleTimeMillis.hashCode()
    result = 31 * result + maxBatchSize.hashCode()
    result = 31 * result + httpConfig.hashCode()
    result = 31 * result + maxRetryCount.hashCode()
    result = 31 * result + discardableBatchFailureCodes.hashCode()
    return result
  }

  /**
   * Prints the name DataStreamConfigImpl rather than the class name.
   */
  override fun toString(): String =
      "DataStreamConfigImpl(maxIdleTimeMillis=$maxIdleTimeMillis, maxBatchSize=$maxBatchSize, httpConfig=$httpConfig, maxRetryCount=$maxRetryCount, discardableBatchFailureCodes=$discardableBatchFailureCodes)"
}
