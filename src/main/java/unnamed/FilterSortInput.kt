/*
 * Groups request inputs: provider and destinationId are plain required values, while each of the
 * other fourteen fields is an OptionalInput, and the data class gives value equality and copy over
 * all sixteen.
 */
package unnamed

data class FilterSortInput(
    val provider: ProviderType,
    val destinationId: String,
    val attractionId: OptionalInput,
    val sortType: OptionalInput,
    val tagIds: OptionalInput,
    val tagForDeeplink: OptionalInput,
    val itineraryDurationRange: OptionalInput,
    val itineraryDurationRanges: OptionalInput,
    val travelerRatingRange: OptionalInput,
    val dateRange: OptionalInput,
    val priceRange: OptionalInput,
    val timeOfDayTypes: OptionalInput,
    val filters: OptionalInput,
    val languages: OptionalInput,
    val languageCodes: OptionalInput,
    val paxFilter: OptionalInput
)
