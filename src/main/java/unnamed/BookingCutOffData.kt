/*
 * Pairs a booking cut-off time with the hours left, both optional.
 */
package unnamed

import java.time.OffsetDateTime

data class BookingCutOffData(
  val bookingCutOffTime: OffsetDateTime?,
  val bookingCutOffHoursLeft: Int?
)
