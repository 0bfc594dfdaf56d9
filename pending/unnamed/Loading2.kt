package unnamed

data class Loading(
    val destinationName: String,
    val isUnifiedSearchBarEnabled: Boolean,
    val isTypeaheadSearchInDestinationEnabled: Boolean
) : ExploreState()
