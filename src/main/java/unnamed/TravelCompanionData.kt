/*
 * Holds a travel companion's name parts, role flags and optional email.
 */
package unnamed

data class TravelCompanionData(
    val firstName: String,
    val lastNameInitial: String,
    val isCurrentUser: Boolean,
    val isBooker: Boolean = false,
    val emailAddress: String?,
    val companionRef: String = ""
) {
    /**
     * For first name anna and initial b this gives AB; a first name of one letter or none is used
     * whole.
     */
    fun getDisplayName() = buildString {
        append(
            if (firstName.length > 1) {
                firstName.take(1)
            } else {
                firstName
            },
        )
        append(lastNameInitial)
    }.uppercase()
}
