/*
 * Models one fully detailed booking as an immutable data class that is passed around as a
 * Parcelable and converted to and from serialized form by DetailedBookingSerializer, using
 * internal kotlinx serialization helpers that need this opt-in. The 45 constructor properties are
 * serial elements 0 to 44 in declaration order, and the first 20 of them override members of
 * Booking. Decoding goes through the marker constructor, which checks the two seen-bit masks and
 * fills in the three defaults. Encoding goes through write$Self, which writes elements 0 to 44 in
 * order. Element indices, bit masks and both serializer tables must change together whenever a
 * property is added, removed or moved.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.TicketType
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.DetailedBookingSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwArrayMissingFieldException

/**
 * Only voucherRedemptionPoints (element 35), isNonRefundable (39) and
 * voucherRedemptionInstructions (44) have defaults, so they are the only elements serialized input
 * may omit. Every other element must appear, even as null, or decoding throws; this includes
 * nullable ones such as productDescription. In the marker constructor, element i below 32 is bit i
 * of seen0 and element i from 32 up is bit i-32 of seen1. So 0xf77 sets bits 0-2, 4-6 and 8-11 and
 * leaves out bits 3, 7 and 12. For example, input lacking only voucherRedemptionPoints gives seen1
 * 0x1ff7, which passes the check and yields an empty list.
 */
@Keep
@Serializable(with = DetailedBookingSerializer::class)
@Parcelize
data class DetailedBooking(
    override val id: String,
    override val travelInfo: BookingTravelInfo,
    override val travellersSummary: List<AgeGroupCount>,
    override val productCode: String,
    override val productName: String,
    override val productDescription: String?,
    override val productLocation: ProductLocation?,
    override val productPhoto: Media.Photo,
    override val productPhoneNumber: PhoneNumber?,
    override val tourGradeName: String?,
    override val tourLanguage: TourLanguage?,
    override val status: BookingStatus,
    override val beforeYouGoDisclaimers: List<String>,
    override val ticketCodes: List<String>,
    override val requiresEmailRedemption: Boolean,
    override val inclusions: List<String>,
    override val exclusions: List<String>,
    override val externalTicket: ExternalTicket?,
    override val allowedActions: BookingAllowedActions,
    override val itinerary: Itinerary?,

    val itineraryId: String,
    val fullPrice: Money,
    val discountedPrice: Money,
    val travellers: List<BookingTraveller>,
    val booker: Booker,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val bookingDateTime: OffsetDateTime?,

    val destinationId: String?,
    val destinationName: String?,
    val destinationPhotoSize: Media.PhotoSize?,

    val productCancellationPolicy: ProductCancellationPolicy,

    val supplier: Supplier,
    val departurePoint: BookingDeparturePoint?,

    val ticketType: TicketType,
    val voucherType: TicketType,

    val voucherCode: String?,
    val voucherRedemptionPoints: List<ProductLocation> = listOf(),
    val cancellationPolicy: CancellationPolicy,

    val hasSubmittedReview: Boolean,
    val review: Review?,
    val isNonRefundable: Boolean = true,
    val enhancedSafetyMeasures: EnhancedSafetyMeasures?,
    val shelves: List<BookingShelf>?,
    val reviewEligibility: ReviewEligibility?,
    val sharingInfo: BookingSharingInfo?,

    val voucherRedemptionInstructions: String? = null
) : Booking(), Parcelable
{
    // Used by DetailedBookingSerializer: bit i of seen0 and seen1 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, seen1: Int, id: String?, travelInfo: BookingTravelInfo?, travellersSummary: List<*>?, productCode: String?, productName: String?, productDescription: String?, productLocation: ProductLocation?, productPhoto: Media.Photo?, productPhoneNumber: PhoneNumber?, tourGradeName: String?, tourLanguage: TourLanguage?, status: BookingStatus?, beforeYouGoDisclaimers: List<*>?, ticketCodes: List<*>?, requiresEmailRedemption: Boolean?, inclusions: List<*>?, exclusions: List<*>?, externalTicket: ExternalTicket?, allowedActions: BookingAllowedActions?, itinerary: Itinerary?, itineraryId: String?, fullPrice: Money?, discountedPrice: Money?, travellers: List<*>?, booker: Booker?, bookingDateTime: OffsetDateTime?, destinationId: String?, destinationName: String?, destinationPhotoSize: Media.PhotoSize?, productCancellationPolicy: ProductCancellationPolicy?, supplier: Supplier?, departurePoint: BookingDeparturePoint?, ticketType: TicketType?, voucherType: TicketType?, voucherCode: String?, voucherRedemptionPoints: List<*>?, cancellationPolicy: CancellationPolicy?, hasSubmittedReview: Boolean?, review: Review?, isNonRefundable: Boolean?, enhancedSafetyMeasures: EnhancedSafetyMeasures?, shelves: List<*>?, reviewEligibility: ReviewEligibility?, sharingInfo: BookingSharingInfo?, voucherRedemptionInstructions: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        id = kotlin.run { if (-1 != (seen0 and -1) || 0xf77 != (seen1 and 0xf77)) throwArrayMissingFieldException(intArrayOf(seen0, seen1), intArrayOf(-1, 0xf77), DetailedBookingSerializer.descriptor); id!! },
        travelInfo = travelInfo!!,
        travellersSummary = travellersSummary as List<AgeGroupCount>,
        productCode = productCode!!,
        productName = productName!!,
        productDescription = productDescription,
        productLocation = productLocation,
        productPhoto = productPhoto!!,
        productPhoneNumber = productPhoneNumber,
        tourGradeName = tourGradeName,
        tourLanguage = tourLanguage,
        status = status!!,
        beforeYouGoDisclaimers = beforeYouGoDisclaimers as List<String>,
        ticketCodes = ticketCodes as List<String>,
        requiresEmailRedemption = requiresEmailRedemption!!,
        inclusions = inclusions as List<String>,
        exclusions = exclusions as List<String>,
        externalTicket = externalTicket,
        allowedActions = allowedActions!!,
        itinerary = itinerary,
        itineraryId = itineraryId!!,
        fullPrice = fullPrice!!,
        discountedPrice = discountedPrice!!,
        travellers = travellers as List<BookingTraveller>,
        booker = booker!!,
        bookingDateTime = bookingDateTime,
        destinationId = destinationId,
        destinationName = destinationName,
        destinationPhotoSize = destinationPhotoSize,
        productCancellationPolicy = productCancellationPolicy!!,
        supplier = supplier!!,
        departurePoint = departurePoint,
        ticketType = ticketType!!,
        voucherType = voucherType!!,
        voucherCode = voucherCode,
        voucherRedemptionPoints = if ((seen1 and 8) == 0) listOf() else voucherRedemptionPoints as List<ProductLocation>,
        cancellationPolicy = cancellationPolicy!!,
        hasSubmittedReview = hasSubmittedReview!!,
        review = review,
        isNonRefundable = if ((seen1 and 0x80) == 0) true else isNonRefundable!!,
        enhancedSafetyMeasures = enhancedSafetyMeasures,
        shelves = shelves as List<BookingShelf>?,
        reviewEligibility = reviewEligibility,
        sharingInfo = sharingInfo,
        voucherRedemptionInstructions = if ((seen1 and 0x1000) == 0) null else voucherRedemptionInstructions,
    )

    // Entries of $childSerializers are lazy, so building the array reads nothing from
    // DetailedBookingSerializer. Many entries forward to
    // DetailedBookingSerializer.childSerializers() at the same index and are resolved only on
    // first read. With PUBLICATION mode, threads racing on a first read may each build a
    // serializer, but all then use the first value stored. Index i of both tables must hold the
    // serializer for element i, because write$Self casts serializers[i] to KSerializer<Any>
    // unchecked, so a wrong entry only shows up as a failure while encoding.
    companion object {
        // Element serializers in descriptor order, as DetailedBookingSerializer reads them (it uses 2, 11, 12, 13, 15, 16, 23, 32, 33, 35, 41).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AgeGroupCount>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[6] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[7] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[8] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[10] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BookingStatus>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[17] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[18] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[19] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[21] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[22] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingTraveller>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[24] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[25] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[28] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[29] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[30] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[31] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<TicketType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<TicketType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ProductLocation>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[36] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[38] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[40] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BookingShelf>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[42] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedBookingSerializer.childSerializers()[43] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
        // Used by DetailedBookingSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: DetailedBooking, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Fetched once per call from DetailedBookingSerializer.childSerializers(), not from
            // $childSerializers. Elements written with encodeStringElement or encodeBooleanElement
            // (0, 3, 4, 14, 20, 37) never look into this array.
            val serializers = DetailedBookingSerializer.childSerializers()
            // Every element whose bit the decoder requires is written unconditionally, so reading
            // this output back sets all 32 bits of seen0 and the 0xf77 bits of seen1.
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.travelInfo)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.travellersSummary)
            output.encodeStringElement(serialDesc, 3, self.productCode)
            output.encodeStringElement(serialDesc, 4, self.productName)
            // Nullable elements without a default are written even when null, because the decoder
            // requires their bits. encodeNullableSerializableElement writes the null itself, so
            // serializers[5] is only handed a non-null string.
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.productDescription)
            output.encodeNullableSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.productLocation)
            // productPhoto is non-null and required (seen0 bit 7), so it goes through the plain
            // encodeSerializableElement.
            output.encodeSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.productPhoto)
            output.encodeNullableSerializableElement(serialDesc, 8, serializers[8] as KSerializer<Any>, self.productPhoneNumber)
            output.encodeNullableSerializableElement(serialDesc, 9, serializers[9] as KSerializer<Any>, self.tourGradeName)
            output.encodeNullableSerializableElement(serialDesc, 10, serializers[10] as KSerializer<Any>, self.tourLanguage)
            output.encodeSerializableElement(serialDesc, 11, serializers[11] as KSerializer<Any>, self.status)
            output.encodeSerializableElement(serialDesc, 12, serializers[12] as KSerializer<Any>, self.beforeYouGoDisclaimers)
            output.encodeSerializableElement(serialDesc, 13, serializers[13] as KSerializer<Any>, self.ticketCodes)
            // Booleans go through encodeBooleanElement, so elements 14 and 37 need no serializer
            // lookup and have no nullable form.
            output.encodeBooleanElement(serialDesc, 14, self.requiresEmailRedemption)
            output.encodeSerializableElement(serialDesc, 15, serializers[15] as KSerializer<Any>, self.inclusions)
            output.encodeSerializableElement(serialDesc, 16, serializers[16] as KSerializer<Any>, self.exclusions)
            output.encodeNullableSerializableElement(serialDesc, 17, serializers[17] as KSerializer<Any>, self.externalTicket)
            output.encodeSerializableElement(serialDesc, 18, serializers[18] as KSerializer<Any>, self.allowedActions)
            output.encodeNullableSerializableElement(serialDesc, 19, serializers[19] as KSerializer<Any>, self.itinerary)
            output.encodeStringElement(serialDesc, 20, self.itineraryId)
            // fullPrice and discountedPrice are independent elements 21 and 22; nothing here
            // compares or relates their amounts.
            output.encodeSerializableElement(serialDesc, 21, serializers[21] as KSerializer<Any>, self.fullPrice)
            output.encodeSerializableElement(serialDesc, 22, serializers[22] as KSerializer<Any>, self.discountedPrice)
            output.encodeSerializableElement(serialDesc, 23, serializers[23] as KSerializer<Any>, self.travellers)
            output.encodeSerializableElement(serialDesc, 24, serializers[24] as KSerializer<Any>, self.booker)
            // $childSerializers[25] forwards to this same childSerializers() entry, so both tables
            // use one serializer for bookingDateTime.
            output.encodeNullableSerializableElement(serialDesc, 25, serializers[25] as KSerializer<Any>, self.bookingDateTime)
            // destinationId, destinationName and destinationPhotoSize are each nullable yet
            // required (seen0 bits 26 to 28), so each is written as null rather than left out.
            output.encodeNullableSerializableElement(serialDesc, 26, serializers[26] as KSerializer<Any>, self.destinationId)
            output.encodeNullableSerializableElement(serialDesc, 27, serializers[27] as KSerializer<Any>, self.destinationName)
            output.encodeNullableSerializableElement(serialDesc, 28, serializers[28] as KSerializer<Any>, self.destinationPhotoSize)
            output.encodeSerializableElement(serialDesc, 29, serializers[29] as KSerializer<Any>, self.productCancellationPolicy)
            output.encodeSerializableElement(serialDesc, 30, serializers[30] as KSerializer<Any>, self.supplier)
            output.encodeNullableSerializableElement(serialDesc, 31, serializers[31] as KSerializer<Any>, self.departurePoint)
            // ticketType and voucherType are separate elements 32 and 33 of the same type; both
            // are required (seen1 bits 0 and 1, values 1 and 2).
            output.encodeSerializableElement(serialDesc, 32, serializers[32] as KSerializer<Any>, self.ticketType)
            output.encodeSerializableElement(serialDesc, 33, serializers[33] as KSerializer<Any>, self.voucherType)
            // voucherCode is nullable without a default, so it is always written and the decoder
            // checks seen1 bit 2 (value 4).
            output.encodeNullableSerializableElement(serialDesc, 34, serializers[34] as KSerializer<Any>, self.voucherCode)
            // Under default settings an empty list is left out; the decoder then sees seen1 bit 3
            // (value 8) clear and rebuilds listOf(). The comparison is structural, so any empty
            // list counts as the default, and a non-empty one is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 35) || self.voucherRedemptionPoints != listOf<ProductLocation>()) output.encodeSerializableElement(serialDesc, 35, serializers[35] as KSerializer<Any>, self.voucherRedemptionPoints)
            // cancellationPolicy (element 36, seen1 bit 4) is separate from
            // productCancellationPolicy (element 29), and both are required.
            output.encodeSerializableElement(serialDesc, 36, serializers[36] as KSerializer<Any>, self.cancellationPolicy)
            output.encodeBooleanElement(serialDesc, 37, self.hasSubmittedReview)
            output.encodeNullableSerializableElement(serialDesc, 38, serializers[38] as KSerializer<Any>, self.review)
            // Under default settings only false is written. A missing element 39 leaves seen1 bit
            // 7 (0x80) clear and decodes as true, so a false that was not written would read back
            // as true.
            if (output.shouldEncodeElementDefault(serialDesc, 39) || self.isNonRefundable != true) output.encodeBooleanElement(serialDesc, 39, self.isNonRefundable)
            output.encodeNullableSerializableElement(serialDesc, 40, serializers[40] as KSerializer<Any>, self.enhancedSafetyMeasures)
            // shelves has no default, so it is written even when null, and the decoder requires
            // seen1 bit 9 (0x200).
            output.encodeNullableSerializableElement(serialDesc, 41, serializers[41] as KSerializer<Any>, self.shelves)
            output.encodeNullableSerializableElement(serialDesc, 42, serializers[42] as KSerializer<Any>, self.reviewEligibility)
            output.encodeNullableSerializableElement(serialDesc, 43, serializers[43] as KSerializer<Any>, self.sharingInfo)
            // A null value is left out by default and reads back as null because seen1 bit 12
            // (0x1000) stays clear. A non-null value is always written, and only then is
            // serializers[44] used.
            if (output.shouldEncodeElementDefault(serialDesc, 44) || self.voucherRedemptionInstructions != null) output.encodeNullableSerializableElement(serialDesc, 44, serializers[44] as KSerializer<Any>, self.voucherRedemptionInstructions)
        }
    }
}
