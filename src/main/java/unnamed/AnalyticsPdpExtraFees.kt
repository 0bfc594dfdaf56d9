/*
 * Analytics event vi_pdp_extra_fees that carries a single product code; equality and hashing use
 * that code alone.
 */
package unnamed

class AnalyticsPdpExtraFees(val productCode: String) : AnalyticsEvent2() {
  /**
   * Ignores every argument and always returns a single-entry map under product_code.
   */
  override fun emptyMapFor(
    proxyFor: String?,
    context: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, String?> {
    return mapOf("product_code" to this.productCode)
  }

  override val label: String
    get() = "vi_pdp_extra_fees"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsPdpExtraFees) return false

    return this.productCode == other.productCode
  }

  override fun hashCode(): Int {
    return this.productCode.hashCode()
  }

  override fun toString(): String {
    return "AnalyticsPdpExtraFees(productCode=" + this.productCode + ")"
  }
}
