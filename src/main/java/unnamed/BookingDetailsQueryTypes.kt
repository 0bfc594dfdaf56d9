/*
 * Gives the schema type holders the names under which the booking-details query fields read them.
 * Each typealias joins a holder under a second name, and the extension beside it returns that
 * holder's type constant under the name the fields call. Nothing here stores state: each getter
 * reads the holder's existing constant on every call. The two objects are the exceptions, building
 * an ObjectType from a fixed name once, when first used. A holder or constant renamed elsewhere
 * needs its alias and extension changed together, or the fields that read them stop compiling.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/*
 * The schema type holders under the names BookingDetailsQueryFields reads. Each is the holder that
 * BookingSelections (the same booking fields) names for the field, joined under the second name.
 */

/** sharingInfo.travelCompanions: the booking's travel companions. */
object TravelCompanionObjectType {
    // chosen: not shown in the code (the schema's name for a booking's travel companion)
    val travelCompanionType: ObjectType = ObjectType.Builder("BookingTravelCompanion").build()
}

typealias TicketUrlType = UrlTypes
/**
 * A member-less getter: each read returns the holder's own constant, so the fields see the very
 * same ObjectType as the other selections.
 */
val UrlTypes.ticketUrlType get() = TYPE

typealias LanguageType = LanguageTypes
val LanguageTypes.languageType get() = TYPE

typealias SupplierObjectType = SupplierDefinitions
val SupplierDefinitions.supplier get() = SUPPLIER

typealias TextObjectType = TextValueDefaults
val TextValueDefaults.textObjectType get() = TYPE

/**
 * Internal, like the destination pair below, so these two names stay within the module.
 */
internal typealias PhoneObjectType = PhoneNumberDefinition
internal val PhoneNumberDefinition.phoneObjectType get() = phoneNumber

/**
 * No getter comes with this alias, so the field selections are used under it as they stand.
 */
typealias PhotoFields = MediaFieldSelections

typealias SafetyMeasureObjectType = SafetyMeasureTypes
val SafetyMeasureTypes.safetyMeasureObjectType get() = TYPE

/**
 * Declared on the companion, so it is read on the type's name
 * (CancellationPolicyType2.cancellationPolicyType2), not on an instance.
 */
val CancellationPolicyType2.Companion.cancellationPolicyType2 get() = type

typealias TicketDetailsType = ProductTicketDetailsType
val ProductTicketDetailsType.ticketDetailsType get() = type

typealias PhotoType = PhotoFieldType
val PhotoFieldType.photoType get() = type

internal typealias DestinationObjectType = DestinationFields2
internal val DestinationFields2.destinationObjectType get() = DESTINATION

/**
 * No alias here: the holder keeps its own name and only the getter is added.
 */
val ProductEnhancedSafetyMeasuresSchema.schema get() = type

/**
 * Suppressed because the alias starts lowercase, as the fields spell it.
 */
@Suppress("ClassName")
typealias itineraryQuerySelections = ItineraryQuerySelections

typealias TravelSelections = ItineraryFieldsSchema

typealias BookingSummaryType = BookingSummaryTypes
val BookingSummaryTypes.bookingSummaryType get() = TYPE

typealias TravellersType = TravellersTypes
val TravellersTypes.travellersType get() = TYPE

typealias ReviewObjectType = ReviewTypes
val ReviewTypes.reviewObjectType get() = TYPE

typealias DueDateType = DueDateTypes
val DueDateTypes.dueDateType get() = TYPE

typealias TimezoneTypes = TimezoneConstants
val TimezoneConstants.timezoneType get() = TIMEZONE

typealias FreeCancellationObjectType = FreeCancellationTypes
val FreeCancellationTypes.freeCancellationObjectType get() = TYPE

/**
 * As with the schema getter above, the holder is used under its own name.
 */
val BookingErrorType.ineligibilityReasonType get() = TYPE

typealias SharingInfoObjectType = ObjectRefs
val ObjectRefs.sharingInfoObjectType get() = SHARING_INFO

typealias ExternalTicketObjectType = ExternalTicketType
val ExternalTicketType.externalTicketObjectType get() = EXTERNAL_TICKET_TYPE

typealias BookingItineraryObjectType = BookingItineraryType
val BookingItineraryType.bookingItineraryObjectType get() = type

typealias MoneyObjectType = MoneyType
val MoneyType.moneyObjectType get() = MONEY_TYPE

typealias TourLanguageObjectType = AmountTourLanguageType
val AmountTourLanguageType.tourLanguageObjectType get() = TYPE

typealias TourGradeObjectType = TourGradeTypes
val TourGradeTypes.tourGradeObjectType get() = TYPE

typealias BookerObjectType = BookerProfile
val BookerProfile.bookerObjectType get() = BOOKER

typealias BookedProductTypes = BookedProductSchema
/**
 * A function, not a property, so callers write bookedProductType() with parentheses; the same
 * holds for the other fun extensions below.
 */
fun BookedProductSchema.bookedProductType() = SCHEMA

typealias ProductObjectType = PdpProductSelections
val PdpProductSelections.productObjectType get() = productType

typealias TravelInformationObjectType = BookingTravelInformationType
val BookingTravelInformationType.travelInformationObjectType get() = bookingTravelInformationType

typealias TravellerInfoTypes = BookingTravellerInfoType
fun BookingTravellerInfoType.travellerInfoType() = BOOKING_TRAVELLER_INFO

fun AllowedActionsTypes.allowedActionsType() = TYPE

typealias BookingStatusType = BookingStatus2
/**
 * On the companion too, so it reads as BookingStatus2.bookingStatusType.
 */
val BookingStatus2.Companion.bookingStatusType get() = TYPE

typealias RefundStatusType = RefundStatusTypes
val RefundStatusTypes.refundStatusType get() = TYPE

typealias ReviewInfoTypes = ReviewType
fun ReviewType.reviewInfoType() = TYPE

typealias BookingCancellationTypes = BookingCancellationPolicyHolder
fun BookingCancellationPolicyHolder.cancellationPolicyType() = bookingCancellationPolicy

typealias TicketTypes = TicketsTypes
fun TicketsTypes.ticketType() = TYPE

typealias VoucherInfoTypes = BookingVoucherInfoType
fun BookingVoucherInfoType.voucherInfoType() = type

typealias ReviewEligibilityObjectType = EligibleToReviewResponseHolder
/**
 * The getter hands back the holder's eligibleToReviewResponse field, not a TYPE constant.
 */
val EligibleToReviewResponseHolder.reviewEligibilityObjectType get() = eligibleToReviewResponse

/** OptionSchemas' name for the Currency scalar. */
val CurrencyType.type get() = CURRENCY_TYPE

/** The text { title description } of an InclusionExclusionDetail (OptionSchemas.optionProperties). */
object InclusionExclusionDetailTextDefinitions {
    // chosen: not shown in the code (the schema's name for an inclusion's or exclusion's text)
    val type: ObjectType = ObjectType.Builder("InclusionExclusionDetailText").build()
}
