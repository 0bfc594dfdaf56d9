/*
 * Carries a destination name and two search feature flags as an ExploreState.
 */
package unnamed

data class Loading2(
    val destinationName: String,
    val isUnifiedSearchBarEnabled: Boolean,
    val isTypeaheadSearchInDestinationEnabled: Boolean
) : ExploreState()
