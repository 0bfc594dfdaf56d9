/*
 * Pairs a date with an optional Price4. Equality and hashing cover both fields.
 */
package unnamed

import java.time.LocalDate

data class PriceCalendarEntry(
    val date: LocalDate,
    val price: Price4?
)
