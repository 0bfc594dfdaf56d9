package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** MeBookedItemSelections' name for the BookingItemResultAttributes fields (BookingSelections.bookingItemResultSelections). */
object TravellerBookingFields {
    val selections: List<CompiledSelection> get() = BookingSelections.bookingItemResultSelections
}
