/*
 * Reads and writes a booking object with kotlinx.serialization by mapping 45 named elements to
 * fixed indices. The descriptor fixes each element's name, index and optionality. childSerializers
 * gives the serializer for each index in the same order. deserialize reads whatever indices the
 * decoder reports and records each one in one of two 32-bit masks before calling the constructor
 * that takes those masks. serialize hands element writing to DetailedBooking's write$Self. Index
 * order must match across the descriptor, childSerializers and the when branches, because all
 * three address elements by position.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.common.PhotoSizeSerializer
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.booking.Booker
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingDeparturePoint
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.ReviewEligibility
import com.velvizo.android.viatorql.dtos.booking.Supplier
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.TicketType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.time.OffsetDateTime

/**
 * Stateless singleton: the descriptor is built once when the object initializes, and every call
 * shares it.
 */
@OptIn(InternalSerializationApi::class)
public object DetailedBookingSerializer : GeneratedSerializer<DetailedBooking> {
  /**
   * The element count of 45 must equal the number of addElement calls below. Each call takes the
   * next index, so id is 0 and voucherRedemptionInstructions is 44. Passing this serializer lets
   * the descriptor look up element descriptors through childSerializers.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.DetailedBooking", DetailedBookingSerializer, 45).apply {
        // The second argument is isOptional. False marks an element as expected in input, and only
        // indices 35, 39 and 44 are marked optional.
        addElement("id", false)
        addElement("travelInfo", false)
        addElement("travellersSummary", false)
        addElement("productCode", false)
        addElement("productName", false)
        addElement("productDescription", false)
        addElement("productLocation", false)
        addElement("productPhoto", false)
        addElement("productPhoneNumber", false)
        addElement("tourGradeName", false)
        addElement("tourLanguage", false)
        addElement("status", false)
        addElement("beforeYouGoDisclaimers", false)
        addElement("ticketCodes", false)
        addElement("requiresEmailRedemption", false)
        addElement("inclusions", false)
        addElement("exclusions", false)
        addElement("externalTicket", false)
        addElement("allowedActions", false)
        addElement("itinerary", false)
        addElement("itineraryId", false)
        // fullPrice and discountedPrice (indices 21 and 22) both use MoneySerializer in
        // childSerializers and deserialize.
        addElement("fullPrice", false)
        addElement("discountedPrice", false)
        addElement("travellers", false)
        addElement("booker", false)
        addElement("bookingDateTime", false)
        addElement("destinationId", false)
        addElement("destinationName", false)
        addElement("destinationPhotoSize", false)
        addElement("productCancellationPolicy", false)
        addElement("supplier", false)
        // Index 31 is the last index that fits bitMask0, and it takes that Int's sign bit.
        addElement("departurePoint", false)
        addElement("ticketType", false)
        addElement("voucherType", false)
        addElement("voucherCode", false)
        // Index 35, optional. When read in deserialize it sets 0x8 in bitMask1, since 35 − 32 = 3
        // and 1 shl 3 = 0x8.
        addElement("voucherRedemptionPoints", true)
        addElement("cancellationPolicy", false)
        addElement("hasSubmittedReview", false)
        addElement("review", false)
        // Index 39, optional. When absent, its Boolean local stays false.
        addElement("isNonRefundable", true)
        addElement("enhancedSafetyMeasures", false)
        addElement("shelves", false)
        addElement("reviewEligibility", false)
        addElement("sharingInfo", false)
        // Index 44, the last one. It is optional, and its local stays null when absent.
        addElement("voucherRedemptionInstructions", true)
      }

  /**
   * Entry i serves element i of the descriptor, so adding or removing an element means shifting
   * both lists together. Entries taken from DetailedBooking.`$childSerializers` are held lazily
   * (hence .value) and are the same serializers deserialize uses for those indices. .nullable
   * wraps the entries whose property accepts null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    BookingTravelInfoSerializer,
    DetailedBooking.`$childSerializers`[2].value,
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    ProductLocationSerializer.nullable,
    PhotoSerializer,
    PhoneNumberSerializer.nullable,
    String.serializer().nullable,
    TourLanguageSerializer.nullable,
    DetailedBooking.`$childSerializers`[11].value,
    DetailedBooking.`$childSerializers`[12].value,
    DetailedBooking.`$childSerializers`[13].value,
    Boolean.serializer(),
    DetailedBooking.`$childSerializers`[15].value,
    DetailedBooking.`$childSerializers`[16].value,
    ExternalTicketSerializer.nullable,
    BookingAllowedActionsSerializer,
    Itinerary.serializer().nullable,
    String.serializer(),
    MoneySerializer,
    MoneySerializer,
    DetailedBooking.`$childSerializers`[23].value,
    BookerSerializer,
    OffsetDateTimeSerializer.nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    PhotoSizeSerializer.nullable,
    ProductCancellationPolicySerializer,
    SupplierSerializer,
    BookingDeparturePointSerializer.nullable,
    DetailedBooking.`$childSerializers`[32].value,
    DetailedBooking.`$childSerializers`[33].value,
    String.serializer().nullable,
    DetailedBooking.`$childSerializers`[35].value,
    CancellationPolicy.serializer(),
    Boolean.serializer(),
    ReviewSerializer.nullable,
    Boolean.serializer(),
    EnhancedSafetyMeasures.serializer().nullable,
    DetailedBooking.`$childSerializers`[41].value.nullable,
    ReviewEligibility.serializer().nullable,
    BookingSharingInfo.serializer().nullable,
    String.serializer().nullable
  )

  /**
   * Builds a DetailedBooking from whatever elements the decoder yields, in whatever order it
   * yields them. Each element read is stored in its local and sets one bit: index i below 32 sets
   * bit i of bitMask0, and index i of 32 or more sets bit i − 32 of bitMask1. Elements never read
   * leave their local at null or false and their bit clear.
   */
  override fun deserialize(decoder: Decoder): DetailedBooking {
    val descriptor = this.descriptor
    // Opens the structure. endStructure must follow on the same descriptor once the loop ends.
    val composite = decoder.beginStructure(descriptor)
    // The same lazy array that childSerializers reads, so indices 2, 11–13, 15, 16, 23, 32, 33, 35
    // and 41 decode with the serializers declared there.
    val tmpSerializers = DetailedBooking.`$childSerializers`
    // Masks of the elements seen. Two are needed because 45 elements exceed the 32 bits of one
    // Int.
    var bitMask0 = 0
    var bitMask1 = 0
    // Boolean locals start at false rather than null, so only the mask bit tells whether they were
    // read.
    var localRequiresEmailRedemption = false
    var localId: String? = null
    var localTravelInfo: BookingTravelInfo? = null
    var localTravellersSummary: List<String>? = null
    var localProductCode: String? = null
    var localProductName: String? = null
    var localProductDescription: String? = null
    var localProductLocation: ProductLocation? = null
    var localProductPhoto: Media.Photo? = null
    var localProductPhoneNumber: PhoneNumber? = null
    var localTourGradeName: String? = null
    var localTourLanguage: TourLanguage? = null
    var localStatus: BookingStatus? = null
    var localBeforeYouGoDisclaimers: List<String>? = null
    var localTicketCodes: List<String>? = null
    var localExclusions: List<String>? = null
    var localInclusions: List<String>? = null
    var localExternalTicket: ExternalTicket? = null
    var localAllowedActions: BookingAllowedActions? = null
    var localItinerary: Itinerary? = null
    var localItineraryId: String? = null
    var localFullPrice: Money? = null
    var localDiscountedPrice: Money? = null
    var localTravellers: List<*>? = null
    var localBooker: Booker? = null
    var localBookingDateTime: OffsetDateTime? = null
    var localDestinationId: String? = null
    var localDestinationName: String? = null
    var localDestinationPhotoSize: Media.PhotoSize? = null
    var localProductCancellationPolicy: ProductCancellationPolicy? = null
    var localSupplier: Supplier? = null
    var localDeparturePoint: BookingDeparturePoint? = null
    var localTicketType: TicketType? = null
    var localVoucherType: TicketType? = null
    var localVoucherCode: String? = null
    var localVoucherRedemptionPoints: List<String>? = null
    var localCancellationPolicy: CancellationPolicy? = null
    var localHasSubmittedReview: Boolean = false
    var localReview: Review? = null
    var localIsNonRefundable: Boolean = false
    var localEnhancedSafetyMeasures: EnhancedSafetyMeasures? = null
    var localShelves: List<*>? = null
    var localReviewEligibility: ReviewEligibility? = null
    var localSharingInfo: BookingSharingInfo? = null
    var localVoucherRedemptionInstructions: String? = null
    // Loop flag only. It is set to 0 when the decoder reports the end of the structure.
    var index = 1
    while (index != 0) {
          // decodeElementIndex returns the next element's index, or -1 when the structure is done.
          // It may return indices in any order and skip absent ones. Any index outside 0–44 falls
          // to the else branch and throws UnknownFieldException.
          when (val elemIndex = composite.decodeElementIndex(descriptor)) {
        -1 -> index = 0
        // Non-null strings use decodeStringElement, which reads a plain string with no null
        // handling.
        0 -> {
            localId = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
        }
        1 -> {
            // Object elements pass the current local as previousValue. decodeSerializableElement
            // accepts that value so a decoder that updates, rather than replaces, can build on it
            // when an element is read again.
            localTravelInfo = composite.decodeSerializableElement(descriptor, 1, BookingTravelInfoSerializer, localTravelInfo)
            bitMask0 = bitMask0 or 0x2
        }
        2 -> {
            // tmpSerializers entries are typed KSerializer<*>, so the result is cast back to the
            // local's type. For generic lists the cast checks only the raw type.
            localTravellersSummary = composite.decodeSerializableElement(descriptor, 2, tmpSerializers[2].value, localTravellersSummary) as List<String>?
            bitMask0 = bitMask0 or 0x4
        }
        3 -> {
            localProductCode = composite.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or 0x8
        }
        4 -> {
            localProductName = composite.decodeStringElement(descriptor, 4)
            bitMask0 = bitMask0 or 0x10
        }
        5 -> {
            // Nullable elements use decodeNullableSerializableElement, so a null in input is
            // stored as null. The bit is still set, so a null that was read differs from an absent
            // element.
            localProductDescription = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), localProductDescription)
            bitMask0 = bitMask0 or 0x20
        }
        6 -> {
            localProductLocation = composite.decodeNullableSerializableElement(descriptor, 6, ProductLocationSerializer, localProductLocation)
            bitMask0 = bitMask0 or 0x40
        }
        7 -> {
            localProductPhoto = composite.decodeSerializableElement(descriptor, 7, PhotoSerializer, localProductPhoto)
            bitMask0 = bitMask0 or 0x80
        }
        8 -> {
            localProductPhoneNumber = composite.decodeNullableSerializableElement(descriptor, 8, PhoneNumberSerializer, localProductPhoneNumber)
            bitMask0 = bitMask0 or 0x100
        }
        9 -> {
            localTourGradeName = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), localTourGradeName)
            bitMask0 = bitMask0 or 0x200
        }
        10 -> {
            localTourLanguage = composite.decodeNullableSerializableElement(descriptor, 10, TourLanguageSerializer, localTourLanguage)
            bitMask0 = bitMask0 or 0x400
        }
        11 -> {
            // The status serializer also comes from the lazy array, so the result is cast to
            // BookingStatus?.
            localStatus = composite.decodeSerializableElement(descriptor, 11, tmpSerializers[11].value, localStatus) as BookingStatus?
            bitMask0 = bitMask0 or 0x800
        }
        12 -> {
            localBeforeYouGoDisclaimers = composite.decodeSerializableElement(descriptor, 12, tmpSerializers[12].value, localBeforeYouGoDisclaimers) as List<String>?
            bitMask0 = bitMask0 or 0x1000
        }
        13 -> {
            localTicketCodes = composite.decodeSerializableElement(descriptor, 13, tmpSerializers[13].value, localTicketCodes) as List<String>?
            bitMask0 = bitMask0 or 0x2000
        }
        14 -> {
            // Booleans use decodeBooleanElement and go straight into the primitive local.
            localRequiresEmailRedemption = composite.decodeBooleanElement(descriptor, 14)
            bitMask0 = bitMask0 or 0x4000
        }
        15 -> {
            localInclusions = composite.decodeSerializableElement(descriptor, 15, tmpSerializers[15].value, localInclusions) as List<String>?
            bitMask0 = bitMask0 or 0x8000
        }
        16 -> {
            localExclusions = composite.decodeSerializableElement(descriptor, 16, tmpSerializers[16].value, localExclusions) as List<String>?
            bitMask0 = bitMask0 or 0x10000
        }
        17 -> {
            localExternalTicket = composite.decodeNullableSerializableElement(descriptor, 17, ExternalTicketSerializer, localExternalTicket)
            bitMask0 = bitMask0 or 0x20000
        }
        18 -> {
            localAllowedActions = composite.decodeSerializableElement(descriptor, 18, BookingAllowedActionsSerializer, localAllowedActions)
            bitMask0 = bitMask0 or 0x40000
        }
        19 -> {
            localItinerary = composite.decodeNullableSerializableElement(descriptor, 19, Itinerary.serializer(), localItinerary)
            bitMask0 = bitMask0 or 0x80000
        }
        20 -> {
            localItineraryId = composite.decodeStringElement(descriptor, 20)
            bitMask0 = bitMask0 or 0x100000
        }
        21 -> {
            localFullPrice = composite.decodeSerializableElement(descriptor, 21, MoneySerializer, localFullPrice)
            bitMask0 = bitMask0 or 0x200000
        }
        22 -> {
            localDiscountedPrice = composite.decodeSerializableElement(descriptor, 22, MoneySerializer, localDiscountedPrice)
            bitMask0 = bitMask0 or 0x400000
        }
        23 -> {
            // Travellers keep an untyped List<*> local, so this cast checks only that the value is
            // a List.
            localTravellers = composite.decodeSerializableElement(descriptor, 23, tmpSerializers[23].value, localTravellers) as List<*>?
            bitMask0 = bitMask0 or 0x800000
        }
        24 -> {
            localBooker = composite.decodeSerializableElement(descriptor, 24, BookerSerializer, localBooker)
            bitMask0 = bitMask0 or 0x1000000
        }
        25 -> {
            localBookingDateTime = composite.decodeNullableSerializableElement(descriptor, 25, OffsetDateTimeSerializer, localBookingDateTime)
            bitMask0 = bitMask0 or 0x2000000
        }
        26 -> {
            localDestinationId = composite.decodeNullableSerializableElement(descriptor, 26, String.serializer(), localDestinationId)
            bitMask0 = bitMask0 or 0x4000000
        }
        27 -> {
            localDestinationName = composite.decodeNullableSerializableElement(descriptor, 27, String.serializer(), localDestinationName)
            bitMask0 = bitMask0 or 0x8000000
        }
        28 -> {
            localDestinationPhotoSize = composite.decodeNullableSerializableElement(descriptor, 28, PhotoSizeSerializer, localDestinationPhotoSize)
            bitMask0 = bitMask0 or 0x10000000
        }
        29 -> {
            localProductCancellationPolicy = composite.decodeSerializableElement(descriptor, 29, ProductCancellationPolicySerializer, localProductCancellationPolicy)
            bitMask0 = bitMask0 or 0x20000000
        }
        30 -> {
            localSupplier = composite.decodeSerializableElement(descriptor, 30, SupplierSerializer, localSupplier)
            bitMask0 = bitMask0 or 0x40000000
        }
        31 -> {
            localDeparturePoint = composite.decodeNullableSerializableElement(descriptor, 31, BookingDeparturePointSerializer, localDeparturePoint)
            // Index 31 maps to the top bit of bitMask0. As a signed Int that bit is
            // Integer.MIN_VALUE (0x80000000).
            bitMask0 = bitMask0 or Integer.MIN_VALUE
        }
        // From index 32 on, bits go into bitMask1 at position index − 32. Here 32 − 32 = 0, which
        // gives 0x1.
        32 -> {
            localTicketType = composite.decodeSerializableElement(descriptor, 32, tmpSerializers[32].value, localTicketType) as TicketType?
            bitMask1 = bitMask1 or 0x1
        }
        33 -> {
            localVoucherType = composite.decodeSerializableElement(descriptor, 33, tmpSerializers[33].value, localVoucherType) as TicketType?
            bitMask1 = bitMask1 or 0x2
        }
        34 -> {
            localVoucherCode = composite.decodeNullableSerializableElement(descriptor, 34, String.serializer(), localVoucherCode)
            bitMask1 = bitMask1 or 0x4
        }
        35 -> {
            localVoucherRedemptionPoints = composite.decodeSerializableElement(descriptor, 35, tmpSerializers[35].value, localVoucherRedemptionPoints) as List<String>?
            bitMask1 = bitMask1 or 0x8
        }
        36 -> {
            localCancellationPolicy = composite.decodeSerializableElement(descriptor, 36, CancellationPolicy.serializer(), localCancellationPolicy)
            bitMask1 = bitMask1 or 0x10
        }
        37 -> {
            localHasSubmittedReview = composite.decodeBooleanElement(descriptor, 37)
            bitMask1 = bitMask1 or 0x20
        }
        38 -> {
            localReview = composite.decodeNullableSerializableElement(descriptor, 38, ReviewSerializer, localReview)
            bitMask1 = bitMask1 or 0x40
        }
        39 -> {
            // Index 39 is optional. If it is absent, isNonRefundable reaches the constructor as
            // false with 0x80 of bitMask1 clear.
            localIsNonRefundable = composite.decodeBooleanElement(descriptor, 39)
            bitMask1 = bitMask1 or 0x80
        }
        40 -> {
            localEnhancedSafetyMeasures = composite.decodeNullableSerializableElement(descriptor, 40, EnhancedSafetyMeasures.serializer(), localEnhancedSafetyMeasures)
            bitMask1 = bitMask1 or 0x100
        }
        41 -> {
            // The array entry for index 41 is not wrapped as nullable, so this nullable decode
            // call supplies the null handling itself. That matches the .nullable wrapping in
            // childSerializers.
            localShelves = composite.decodeNullableSerializableElement(descriptor, 41, tmpSerializers[41].value, localShelves) as List<*>?
            bitMask1 = bitMask1 or 0x200
        }
        42 -> {
            localReviewEligibility = composite.decodeNullableSerializableElement(descriptor, 42, ReviewEligibility.serializer(), localReviewEligibility)
            bitMask1 = bitMask1 or 0x400
        }
        43 -> {
            localSharingInfo = composite.decodeNullableSerializableElement(descriptor, 43, BookingSharingInfo.serializer(), localSharingInfo)
            bitMask1 = bitMask1 or 0x800
        }
        44 -> {
            localVoucherRedemptionInstructions = composite.decodeNullableSerializableElement(descriptor, 44, String.serializer(), localVoucherRedemptionInstructions)
            // Index 44 sets 0x1000, which is 1 shl 12, so bits 0–12 of bitMask1 are the ones in
            // use.
            bitMask1 = bitMask1 or 0x1000
        }
        else -> throw UnknownFieldException(elemIndex)
      }
    }
    // Closes the structure after the loop has seen -1. The masks are final only from this point.
    composite.endStructure(descriptor)
    // Passes both masks along with every local. The constructor that takes seen0 and seen1 learns
    // which indices were actually read, which separates missing elements from those decoded as
    // null or false.
    return DetailedBooking(
      seen0 = bitMask0,
      seen1 = bitMask1,
      id = localId,
      travelInfo = localTravelInfo,
      travellersSummary = localTravellersSummary,
      productCode = localProductCode,
      productName = localProductName,
      productDescription = localProductDescription,
      productLocation = localProductLocation,
      productPhoto = localProductPhoto,
      productPhoneNumber = localProductPhoneNumber,
      tourGradeName = localTourGradeName,
      tourLanguage = localTourLanguage,
      status = localStatus,
      beforeYouGoDisclaimers = localBeforeYouGoDisclaimers,
      ticketCodes = localTicketCodes,
      requiresEmailRedemption = localRequiresEmailRedemption,
      inclusions = localInclusions,
      exclusions = localExclusions,
      externalTicket = localExternalTicket,
      allowedActions = localAllowedActions,
      itinerary = localItinerary,
      itineraryId = localItineraryId,
      fullPrice = localFullPrice,
      discountedPrice = localDiscountedPrice,
      travellers = localTravellers,
      booker = localBooker,
      bookingDateTime = localBookingDateTime,
      destinationId = localDestinationId,
      destinationName = localDestinationName,
      destinationPhotoSize = localDestinationPhotoSize,
      productCancellationPolicy = localProductCancellationPolicy,
      supplier = localSupplier,
      departurePoint = localDeparturePoint,
      ticketType = localTicketType,
      voucherType = localVoucherType,
      voucherCode = localVoucherCode,
      voucherRedemptionPoints = localVoucherRedemptionPoints,
      cancellationPolicy = localCancellationPolicy,
      hasSubmittedReview = localHasSubmittedReview,
      review = localReview,
      isNonRefundable = localIsNonRefundable,
      enhancedSafetyMeasures = localEnhancedSafetyMeasures,
      shelves = localShelves,
      reviewEligibility = localReviewEligibility,
      sharingInfo = localSharingInfo,
      voucherRedemptionInstructions = localVoucherRedemptionInstructions,
      serializationConstructorMarker = null
    )
  }

  /**
   * Writes a DetailedBooking inside one structure. This serializer writes no elements itself and
   * delegates all of them to DetailedBooking's write$Self.
   */
  override fun serialize(encoder: Encoder, `value`: DetailedBooking) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // write$Self receives this same descriptor, so it writes elements against the indices defined
    // above.
    DetailedBooking.`write$Self`(`value`, output, descriptor)
    output.endStructure(descriptor)
  }
}
