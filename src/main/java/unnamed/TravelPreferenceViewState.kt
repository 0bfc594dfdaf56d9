/*
 * Holds a title, a list of items and the currently selected preferences.
 */
package unnamed

data class TravelPreferenceViewState(
    val title: String,
    val items: List<Any>,
    val selectedPreferences: List<Any>
)
