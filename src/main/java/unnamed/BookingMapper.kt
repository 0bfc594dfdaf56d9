/*
 * Maps a companion booking item from the API result into the app's TravelCompanionBooking, taking
 * each field from the item or its product and turning nested attribute objects into domain types
 * through helper mappers. The private accessors at the bottom rename the attribute fields, and the
 * small extension functions forward to shared mappers, so the main function reads as one straight
 * pass. A missing product ends the mapping early with a logged error and a null result.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooker
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.TicketType

/**
 * Returns null only when the item has no product; every other nullable part maps to null, an empty
 * list, false or UNKNOWN instead of stopping the mapping.
 */
fun TravelCompanionBookingItemResultAttributes.toTravelCompanionBooking(): TravelCompanionBooking? {
    val bookingItem = this
    val product = bookingItem.product
    val isRedeemable = bookingItem.requiresEmailRedemption

    if (product != null) {
        val productCode = product.productCode
        // With no ticket details the ticket type falls back to UNKNOWN, which also feeds the
        // allowed-actions call below.
        val ticketType = product.ticketDetails
            ?.let { ticketDetails -> ticketDetails.type.toTicketType() }
            ?: TicketType.UNKNOWN

        val bookingRef: String = bookingItem.bookingReference

        val tourGradeName = bookingItem.tourGrade.name

        val travelInfo = bookingItem.travelInformation.attributes.toBookingTravelInfo()

        val language = bookingItem.tourLanguage?.let { tourLanguage ->
            TourLanguage(tourLanguage.language, tourLanguage.optionType.toTourLanguageOption())
        }

        val bookingStatus = bookingItem.status.toBookingStatus()

        // A null redemption flag counts as false, matching the == true test passed as isGadUser
        // below.
        val isRedeemableFlag = isRedeemable ?: false

        val inclusionsItems = product.inclusions
        // A null list gives an empty one, and entries whose title is null are dropped, so three
        // inclusions with one untitled give two strings.
        val inclusions: List<String> = inclusionsItems
            ?.mapNotNull { it.detailAttributes.detail?.title }
            .orEmpty()

        val exclusionItems = product.exclusions
        val exclusions: List<String> = exclusionItems
            ?.mapNotNull { it.detailAttributes.detail?.title }
            .orEmpty()

        val externalTicket = bookingItem.externalTicket?.let { ExternalTicket(it.url?.toString()) }

        val title = product.title.title.orEmpty()

        val productDescription: String? = product.description.title

        val location = product.primaryLocation?.let { primaryLocation -> primaryLocation.attributes.toProductLocation() }

        val photo = PhotoMapper.toPhoto(product.defaultPhoto.attributes)

        val productPhone: PhoneNumber? = product.contactInformation?.phone?.let { phone -> phone.attributes.toPhoneNumber() }

        // Null entries, null tickets and null codes are all skipped rather than kept as
        // placeholders.
        val companionTickets = bookingItem.companionTickets?.mapNotNull { it?.ticket?.ticketCode }.orEmpty()

        // Each traveller's attributes go through AgeGroupCountMapper, giving one count per age
        // band entry.
        val travelerTypes = bookingItem.travellerSummary?.travellers.orEmpty()
            .map { it.attributes }
            .map(AgeGroupCountMapper::toAgeGroupCount)

        val beforeYouGo: List<String> = product.ticketDetails?.beforeYouGo?.mapNotNull { it.text }.orEmpty()

        // The voucher type is always passed as UNKNOWN here, whatever the ticket type is.
        val allowedActions = buildAllowedActions(
            bookingActions = bookingItem.companionAllowedActions.attributes,
            ticketType = ticketType,
            voucherType = TicketType.UNKNOWN,
            isGadUser = isRedeemable == true
        )

        // Companions of any other type are dropped, so the count in the sharing info below covers
        // only TravelCompanion3 entries.
        val sharingInfoData: List<MutableCurrentUser> = bookingItem.companionSharingInfo?.travelCompanions.orEmpty().filterIsInstance<MutableCurrentUser>()

        val currentUserCompanion: TravelCompanion? = sharingInfoData
            .firstOrNull { companion -> companion.isCurrentUser }
            ?.let { currentUser ->
                TravelCompanion(
                    currentUser.firstName,
                    currentUser.lastNameInitial,
                    currentUser.travelCompanionRef,
                    currentUser.isCurrentUser,
                    null
                )
            }

        val itineraryData = product.bookingProductItineraryAttributes.itinerary
        // Sharing info exists only when one companion is the current user; its count is all
        // filtered companions, so three companions with one current user give a count of 3.
        val sharingInfo: TravelCompanionBookingSharingInfo? = currentUserCompanion?.let {
            TravelCompanionBookingSharingInfo(it, sharingInfoData.size)
        }
        val bookerData = bookingItem.companionBooker
        val booker: TravelCompanionBooker? =
            bookerData?.let { bookerItem ->
                TravelCompanionBooker(
                    bookerItem.firstName,
                    bookerItem.lastNameInitial
                )
            }

        val itinerary = itineraryData?.toItinerary()

        // Arguments are positional, so their order must follow the TravelCompanionBooking
        // constructor exactly; swapping two strings such as title and description would still
        // compile.
        return TravelCompanionBooking(
            bookingRef,
            tourGradeName,
            travelInfo,
            language,
            bookingStatus,
            isRedeemableFlag,
            inclusions,
            exclusions,
            externalTicket,
            productCode,
            title,
            productDescription,
            location,
            photo,
            productPhone,
            companionTickets,
            travelerTypes,
            beforeYouGo,
            allowedActions,
            itinerary,
            sharingInfo,
            booker,
        )
    } else {
        // The error is logged and null is returned instead of the exception being thrown, so
        // callers must handle a null booking.
        logThrowableError("BookingMapper", NullPointerException("Failed to construct `Booking`, product code is null"))
        return null
    }
}

// The names this mapper reads the companion booking's parts under, joined to the fields that hold them.
private val TravelInformation12.attributes get() = bookingTravelInformationAttributes
private val CompanionAllowedActions.attributes get() = bookingAllowedActionsAttributes
private val PrimaryLocation.attributes get() = productLocationAttributes
private val DefaultPhoto2.attributes get() = photoAttributes
private val Phone.attributes get() = phoneNumberAttributes
private val AgeBandCount3.attributes get() = bookingAgeBandCountAttributes
/**
 * Entries of other types in ageBandCounts are filtered out here.
 */
private val TravellerSummary.travellers get() = ageBandCounts.filterIsInstance<AgeBandCount3>()
private val Inclusion.detailAttributes get() = productInclusionExclusionDetailAttributes
private val Exclusion.detailAttributes get() = productInclusionExclusionDetailAttributes
/**
 * The detail and the title both read the same text field, so detail?.title in the inclusion
 * mapping yields that text.
 */
private val ProductInclusionExclusionDetail.detail get() = text
private val TextData.title get() = text

/** A companion in the booking's sharing info (TravelCompanionsInputAdapter reads them as TravelCompanion3). */
private typealias MutableCurrentUser = TravelCompanion3

private fun TourLanguageOptionDto.toTourLanguageOption() = BookingMappers.toTourLanguageOption(this)
private fun BookingStatus2.toBookingStatus() = BookingEnumMappers.toBookingStatus(this)
private fun ProductLocationAttributes.toProductLocation() = BookingMappers.toProductLocation(this)
private fun PhoneNumberAttributes.toPhoneNumber() = toPhoneNumber(this)
private fun Itinerary6.toItinerary() = ItineraryMapper.map(this)
