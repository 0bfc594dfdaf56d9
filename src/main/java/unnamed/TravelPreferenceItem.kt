/*
 * One preference entry compared by value, with independent enabled and selected flags.
 */
package unnamed

data class TravelPreferenceItem(
    val ref: String,
    val text: String,
    val photoUrl: String,
    val isEnabled: Boolean,
    val isSelected: Boolean
)
