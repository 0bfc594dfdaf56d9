/*
 * Holds a travel date, a tour grade code and an optional start time.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

data class BookingChangeInput(val travelDate: LocalDate, val tourGradeCode: String, val startTime: Optional<*>)
