/*
 * Holds a __typename string alongside its PriceCalendarAttributes data.
 */
package unnamed

data class PriceCalendar(
    val __typename: String,
    val priceCalendarAttributes: PriceCalendarAttributes
)
