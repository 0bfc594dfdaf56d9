/*
 * AmendmentAttributes that pair a LocalDate with an optional Price2, compared by value.
 */
package unnamed

import java.time.LocalDate

data class PriceCalendarAttributes constructor(val date: LocalDate, val price: Price2?) : AmendmentAttributes
