/*
 * Holds a nullable title and a nullable description text.
 */
package unnamed

data class InclusionExclusionDetailTextDto(
    val description: String?,
    val title: String?
)
