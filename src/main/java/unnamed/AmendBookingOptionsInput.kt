package unnamed

import java.time.LocalDate

/**
 * The AmendBookingOptionsForDate query's input: the itinerary item and the travel date whose
 * amendment options are asked for. GraphqlTypeAdapter (kind 1) writes it as
 * { itineraryItemId, travelDate (ISO date) }.
 */
data class AmendBookingOptionsInput(
    val itineraryItemId: String,
    val travelDate: LocalDate,
)
