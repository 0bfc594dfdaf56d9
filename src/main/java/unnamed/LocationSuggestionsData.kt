/*
 * Amend-booking option data that wraps the location suggestions.
 */
package unnamed

internal data class LocationSuggestionsData(val locationSuggestions: LocationSuggestions) :
    AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(locationSuggestions=$locationSuggestions)"
}
