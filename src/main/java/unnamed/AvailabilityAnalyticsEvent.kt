/*
 * Analytics event named "availability" whose only parameter is the product code, under the key
 * item_id.
 */
package unnamed

data class AvailabilityAnalyticsEvent(
	val productCode: String
) : AnalyticsRequestName("availability", 5) {
	override fun getParams(): Map<String, String> = mapOf("item_id" to productCode)

	override fun toString() = "Availability(productCode=$productCode)"
}
