/*
 * Data class wrapping one search text string; equality compares only that text.
 */
package unnamed

public data class LocationSuggestionsInput(
    val searchText: String
)
