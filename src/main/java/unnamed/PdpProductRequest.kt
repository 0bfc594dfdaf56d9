/*
 * Extends AnalyticsEvent3 with fixed constructor arguments and exposes the product id.
 */
package unnamed

class PdpProductRequest(productId: String) : AnalyticsEvent3("Velvizo_android_app_pdp", 6) {

    public val productId = productId
}
