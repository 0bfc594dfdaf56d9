package unnamed

/**
 * Description item carrying the traveller summary rows in the given order.
 */
data class Who(
    val travellersSummary: List<TravellersSummaryItem>,
) : DescriptionItem()
