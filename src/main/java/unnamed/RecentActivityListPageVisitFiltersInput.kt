package unnamed

import com.apollographql.apollo.api.Optional

// Input: RecentActivityListPageVisitFiltersInput
data class RecentActivityListPageVisitFiltersInput(
    val destinationId: String,
    val attractionId: Optional<*>,
    val travelStartDate: Optional<*>,
    val travelEndDate: Optional<*>,
    val priceLowerBound: Optional<*>,
    val priceUpperBound: Optional<*>,
    val duration: Optional<*>,
    val languages: Optional<*>,
    val timeOfDay: Optional<*>,
    val rating: Optional<*>,
    val tagIds: Optional<*>,
    val specialFilters: Optional<*>,
)
