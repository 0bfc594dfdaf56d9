/*
 * Pairs a required start date with a nullable end date; toString prints both.
 */
package unnamed

import java.time.LocalDate

data class DateRange3(val startDate: LocalDate, val endDate: LocalDate?) {
  override fun toString(): String = "DateRange(startDate=$startDate, endDate=$endDate)"
}
