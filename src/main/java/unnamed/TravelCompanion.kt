/*
 * Describes one companion by name parts, optional email, and reference string.
 */
package unnamed

data class TravelCompanion (
    val firstName: String,
    val lastNameInitial: String,
    val emailAddress: String?,
    val travelCompanionRef: String
)
