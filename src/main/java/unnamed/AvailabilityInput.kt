package unnamed

import java.time.LocalDate

/**
 * pax is a raw ArrayList, so its element type is unchecked here.
 */
data class AvailabilityInput(
    val travelDate: LocalDate,
    val pax: ArrayList<*>,
)
