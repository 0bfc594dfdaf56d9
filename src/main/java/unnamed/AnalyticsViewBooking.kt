/*
 * Analytics event for viewing a booking; its parameters come from the booking with the customer
 * geo attached.
 */
package unnamed

public data class AnalyticsViewBooking(
  val booking: BookingAnalyticsEvent
) : AnalyticsEvent() {
  override val label: String
    get() = "vi_view_item"

  override fun emptyMapFor(
    customerGeo: String?,
    filterIds: AnalyticsContext?,
    paramsType: ParamsType
  ): Map<String, Any?> = booking.withCustomerGeo(customerGeo).toAnalyticsParams()
}
