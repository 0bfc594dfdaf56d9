/*
 * Holds an optional tag and an optional destination, compared by value.
 */
package unnamed

data class AppliedFilters3(
    val tag: Tag?,
    val destination: Destination?
)
