/*
 * Holds a companion's booking item: its reference, status, allowed actions, tour grade and travel
 * information, which are always present, plus nullable product, ticket, sharing, language and
 * traveller details, exposed as AmendmentAttributes.
 */
package unnamed

data class TravelCompanionBookingItemResultAttributes(

    val bookingReference: String,
    val companionBooker: ProductSummary?,

    val externalTicket: ExternalTicket2?,

    val product: Product10?,
    val requiresEmailRedemption: Boolean?,
    val rnplInformation: RnplInformation?,
    val companionSharingInfo: CompanionSharingInfo?,
    val companionAllowedActions: CompanionAllowedActions,
    val status: BookingStatus2,
    val companionTickets: List<TravelCompanionTicket?>?,
    val tourGrade: NameData,

    val tourLanguage: TourLanguage4?,
    val travelInformation: TravelInformation12,
    val travellerSummary: TravellerSummary?
) : AmendmentAttributes
