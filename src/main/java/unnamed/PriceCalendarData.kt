/*
 * Wraps an untyped price calendar list; toString labels it Data.
 */
package unnamed

data class PriceCalendarData(
  val priceCalendar: ArrayList<*>,
)   :AmendBookingOptionsDataContract {
  override fun toString(): String = "Data(priceCalendar=$priceCalendar)"
}
