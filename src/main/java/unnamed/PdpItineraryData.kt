package unnamed

/**
 * Itinerary feed item.
 *
 * @param itineraryTotalDayCount The total number of days across the whole itinerary.
 * @param onFullItineraryClick Action for when the full itinerary is clicked.
 */
data class PdpItineraryData(
    val firstDayItineraryData: ItineraryDayData,
    val itineraryTotalDayCount: Int,
    val onFullItineraryClick: () -> Unit,
) : CancellationPolicyItem2(feedItemType = FeedItemType.ITINERARY)
