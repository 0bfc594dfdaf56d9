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
