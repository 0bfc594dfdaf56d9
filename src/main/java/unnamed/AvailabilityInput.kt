package unnamed

import java.time.LocalDate

/**
 * pax is a raw ArrayList, so its element type is unchecked here.
 */
data class AvailabilityInput(
    val travelDate: LocalDate,
    val pax: ArrayList<*>,
)

/** CompositeAdapter kind 2 (TRAVEL_DATE_PAX_INPUT_ADAPTER) writes this input (travelDate, pax) under this name. */
typealias TravelDatePaxInput = AvailabilityInput
