package unnamed

// Input: RecentActivityListPageVisitFiltersInput
data class RecentActivityListPageVisitFiltersInput(
    val destinationId: String,
    val attractionId: AccessToken2,
    val travelStartDate: AccessToken2,
    val travelEndDate: AccessToken2,
    val priceLowerBound: AccessToken2,
    val priceUpperBound: AccessToken2,
    val duration: AccessToken2,
    val languages: AccessToken2,
    val timeOfDay: AccessToken2,
    val rating: AccessToken2,
    val tagIds: AccessToken2,
    val specialFilters: AccessToken2,
)
