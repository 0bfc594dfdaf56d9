package unnamed

/**
 * Amendment travel details. The nullable fields may be absent, but the start and end point lists
 * are always present.
 */
internal data class BookingTravelInformationAttributes(
    val departureDateTime: DepartureDateTime7,
    val canUseAnyStartPoint: Boolean,
    val pickupLocationAvailable: Boolean?,
    val pickupLocationSelected: Boolean?,
    val productItinerary: ProductItinerary?,
    val startPoints: ArrayList<StartPoint>,
    val endPoints: ArrayList<EndPoint>,
    val stashedStartPointRawText: String?
) : AmendmentAttributes
