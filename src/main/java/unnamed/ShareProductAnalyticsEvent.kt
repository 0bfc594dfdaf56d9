/*
 * Analytics event for sharing a product, labelled vi_share_product, whose parameters are the
 * content type, the product code and an optional share method.
 */
package unnamed

public class ShareProductAnalyticsEvent(
    public val contentType: ItemType2,
    public val productCode: String,
    public val method: ShareText?
) : AnalyticsEvent2() {
  public override val label: String
    get() = "vi_share_product"
  
  /**
   * This returns the same three parameters whatever eventName, context or paramsType are, and
   * method maps to null when no method is set.
   */
  public override fun emptyMapFor(
    eventName: String?,
    context: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> = mapOf<String, Any?>(
     "content_type" to contentType.analyticsName,
     "product_code" to productCode,
     "method" to method?.analyticsName
  )
  
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareProductAnalyticsEvent) return false
    // contentType and method compare by identity and productCode by value; hashCode stays
    // consistent because identical objects share hash codes, and a null method hashes as 0.
    if (!(contentType === other.contentType)) return false
    if (!(productCode == other.productCode)) return false
    return method === other.method
  }
  
  public override fun hashCode(): Int {
    var result = contentType.hashCode()
    result = (result*31 + productCode.hashCode())
    result = (result*31 + (method?.hashCode() ?: 0))
    return result
  }
  
  public override fun toString(): String {
    return "AnalyticsShareProduct(contentType=${contentType}, productCode=${productCode}, method=${method})"
  }
}
