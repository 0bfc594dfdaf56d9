/*
 * Builds the compiled selection tree of a travel companion's booking as plain object properties,
 * ending in bookingItemResultSelections, the only public list. Each private list becomes the
 * selections of one field a level down, beside lists reused from BookingDetailsQueryFields and
 * other holders. The product list splices its extra fields into the booker's product fields: the
 * booker's first entry, then title, then its entries 1 to 4, then inclusions and exclusions, then
 * the rest. With eight booker entries that gives 1 + 1 + 4 + 2 + 3 = 11 selections, and with fewer
 * than five subList throws while the object initialises.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The compiled TravelCompanionBookingItemResultAttributes fragment (the travel companion's booking,
 * as booking(id:) and acceptTravelCompanionInvitation select it), in the document's field order.
 * The lists it shares with the booker's fragment come from BookingDetailsQueryFields; each list is
 * declared above its first use, since object properties initialise in order.
 */
object BookingQuerySelections2 {
    // The companion booking's booker type (TravelCompanionBookerDefinition).
    private val companionBookerType: ObjectType = TravelCompanionBookerDefinition.type

    /**
     * Only the booker's first name and last name initial are selected, both non-null strings, so
     * nothing else about the booker reaches the companion's view.
     */
    private val companionBookerSelections: List<CompiledField> = listOf(
        CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lastNameInitial", GraphQLString.type.notNull()).build(),
    )

    /** ProductInclusionExclusionDetailAttributes, as OptionSchemas compiles it. */
    private val inclusionExclusionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("InclusionExclusionDetail", listOf("InclusionExclusionDetail"))
            .selections(OptionSchemas.optionProperties).build(),
    )

    /** The companion's product: the booker's product fields with title, inclusions and exclusions. */
    private val productSelections: List<CompiledSelection> = BookingDetailsQueryFields.productFields.let { booker ->
        listOf(
            booker[0],
            CompiledField.Builder("title", TextValueDefaults.textValueType.notNull())
                .selections(BookingDetailsQueryFields.descriptionFields).build(),
        ) + booker.subList(1, 5) + listOf(
            CompiledField.Builder("inclusions", InclusionExclusionDetailHolder.inclusionExclusionDetail.notNull().list())
                .selections(inclusionExclusionSelections).build(),
            CompiledField.Builder("exclusions", InclusionExclusionDetailHolder.inclusionExclusionDetail.notNull().list())
                .selections(inclusionExclusionSelections).build(),
        ) + booker.subList(5, booker.size)
    }

    /**
     * Both fields are non-null, but the rnplInformation field that selects them is declared
     * without notNull, so the whole object may be absent.
     */
    private val rnplInformationSelections: List<CompiledField> = listOf(
        CompiledField.Builder("status", RnplStatus.type.notNull()).build(),
        CompiledField.Builder("stillToBePaid", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * Each listed companion carries its ref and names, plus isCurrentUser, which lets the reader
     * tell which companion is the signed-in user. All four fields are non-null.
     */
    private val travelCompanionSelections: List<CompiledField> = listOf(
        CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("isCurrentUser", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("lastNameInitial", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("travelCompanionRef", GraphQLID.type.notNull()).build(),
    )

    /**
     * maxTravelCompanions may be null. For travelCompanions, notNull() sits on the element type
     * before list(), so the list itself may be null while its entries may not.
     */
    private val sharingInfoSelections: List<CompiledField> = listOf(
        CompiledField.Builder("maxTravelCompanions", GraphQLInt.type).build(),
        CompiledField.Builder("travelCompanions", TravelCompanionObjectType.travelCompanionType.notNull().list())
            .selections(travelCompanionSelections).build(),
    )

    /**
     * The age band counts reuse the booker fragment's ageBandCountFields. The list is nullable and
     * its entries are not, the same pattern as travelCompanions.
     */
    private val travellerSummarySelections: List<CompiledField> = listOf(
        CompiledField.Builder("ageBandCounts", BookingAgeBandCountDefinition.bookingAgeBandCount.notNull().list())
            .selections(BookingDetailsQueryFields.ageBandCountFields).build(),
    )

    /**
     * The aliases rename response keys, so a reader of this fragment must look up bookingReference
     * for id, companionBooker for booker, companionSharingInfo for sharingInfo,
     * companionAllowedActions for allowedActions and companionTickets for tickets. The fields id,
     * booker, allowedActions, status, tourGrade, travelInformation and travellerSummary are
     * non-null. The fields externalTicket, product, requiresEmailRedemption, rnplInformation,
     * sharingInfo and tourLanguage may be null, and the tickets list may be null while its entries
     * may not.
     */
    val bookingItemResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).alias("bookingReference").build(),
        CompiledField.Builder("booker", companionBookerType.notNull()).alias("companionBooker")
            .selections(companionBookerSelections).build(),
        CompiledField.Builder("externalTicket", ExternalTicketType.EXTERNAL_TICKET_TYPE)
            .selections(BookingDetailsQueryFields.ticketUrlFields).build(),
        CompiledField.Builder("product", PdpProductSelections.productType).selections(productSelections).build(),
        CompiledField.Builder("requiresEmailRedemption", GraphQLBoolean.type).build(),
        CompiledField.Builder("rnplInformation", BookingRnplInformationType.bookingRnplInformation)
            .selections(rnplInformationSelections).build(),
        CompiledField.Builder("sharingInfo", TravelCompanionBookingSharingInfoSchema.TYPE).alias("companionSharingInfo")
            .selections(sharingInfoSelections).build(),
        CompiledField.Builder("allowedActions", AllowedActionsTypes.TYPE.notNull()).alias("companionAllowedActions")
            .selections(BookingDetailsQueryFields.allowedActionsFields).build(),
        CompiledField.Builder("status", BookingStatus2.TYPE.notNull()).build(),
        CompiledField.Builder("tickets", TravelCompanionTicketType.type.notNull().list()).alias("companionTickets")
            .selections(TravelCompanionBookingSelections.travelCompanionTicketSelections).build(),
        CompiledField.Builder("tourGrade", TourGradeTypes.TYPE.notNull()).selections(BookingDetailsQueryFields.tourGradeFields).build(),
        CompiledField.Builder("tourLanguage", AmountTourLanguageType.TYPE).selections(BookingDetailsQueryFields.tourLanguageFields).build(),
        CompiledField.Builder("travelInformation", BookingTravelInformationType.bookingTravelInformationType.notNull())
            .selections(BookingDetailsQueryFields.travelInformationFields).build(),
        CompiledField.Builder("travellerSummary", BookingSummaryTypes.TYPE.notNull())
            .selections(travellerSummarySelections).build(),
    )
}
