/*
 * Pairs a from date and a to date as one value.
 */
package unnamed

import java.time.LocalDate

data class DateRangeInput(val from: LocalDate, val to: LocalDate)
