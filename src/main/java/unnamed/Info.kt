/*
 * Departure description entry that pairs a string resource id with description text.
 */
package unnamed

data class Info(val titleResId: Int, val description: String) : DepartureDescriptionItem()
