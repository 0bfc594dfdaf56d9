package unnamed

/**
 * The locationSuggestions field of [LocationSuggestionsQuery]: the GeoLocations that match the
 * search text, each with its __typename and GeoLocationAttributes.
 */
data class LocationSuggestions(val results: List<GeoLocationResult>)
