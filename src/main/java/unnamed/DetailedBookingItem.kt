/*
 * Holds the full detail of one booking as a BookingItem, gathering product, voucher, pricing,
 * traveller, supplier, destination and policy data in one value. Properties marked override
 * implement members declared on BookingItem, so code that works on any BookingItem can read them
 * without a cast, while the remaining properties need this concrete type. As a data class it gets
 * equals, hashCode, toString and copy generated over every constructor property, so copy can
 * replace one field and keep all the others.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.Booker
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingDeparturePoint
import com.velvizo.android.viatorql.dtos.booking.BookingSharingInfo
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.ReviewEligibility
import com.velvizo.android.viatorql.dtos.booking.Supplier
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.TicketType
import java.time.OffsetDateTime

/**
 * Nothing in the constructor ties related fields together: hasSubmittedReview and review,
 * isNonRefundable and canShowRequestRefund, and productCancellationPolicy and cancellationPolicy
 * are each set on their own, so nothing here checks that they agree. Both fullPrice and
 * discountedPrice are required Money values, and voucherType is kept apart from ticketType, so a
 * reader must pick the one it means.
 */
data class DetailedBookingItem(
    override val id: String,
    val tourGradeName: String?,
    override val travelInfo: BookingTravelInfo,
    override val tourLanguage: TourLanguage?,
    override val status: BookingStatus,
    override val requiresEmailRedemption: Boolean,
    override val inclusions: List<String>,
    override val exclusions: List<String>,
    override val externalTicket: ExternalTicket?,
    override val productCode: String,
    override val productName: String,
    val productDescription: String?,
    override val productLocation: ProductLocation?,
    override val productPhoto: Media.Photo,
    val productPhoneNumber: PhoneNumber?,
    override val ticketCodes: List<String>,
    override val travellersSummary: List<AgeGroupCount>,
    val beforeYouGoDisclaimers: List<String>,
    val allowedActions: BookingAllowedActions,
    val itinerary: Itinerary?,
    val booker: Booker,
    val sharingInfo: BookingSharingInfo?,
    val bookedCredit: BookedCreditInfo?,
    val voucherCode: String?,
    val voucherType: TicketType,
    val voucherRedemptionPoints: List<ProductLocation>,
    val voucherRedemptionInstructions: String?,
    val itineraryId: String,
    val fullPrice: Money,
    val discountedPrice: Money,
    val paymentDetails: PaymentDetails?,
    val travellers: List<BookingTraveller>,
    val bookingDateTime: OffsetDateTime?,
    val destinationId: String?,
    val destinationName: String?,
    val destinationPhotoSize: Media.PhotoSize?,
    val supplier: Supplier,
    val departurePoint: BookingDeparturePoint?,
    val ticketType: TicketType,
    val productCancellationPolicy: ProductCancellationPolicy?,
    val cancellationPolicy: CancellationPolicy?,
    val hasSubmittedReview: Boolean,
    val review: Review?,
    val isNonRefundable: Boolean,
    val enhancedSafetyMeasures: EnhancedSafetyMeasures?,
    val reviewEligibility: ReviewEligibility?,
    val contactCsResponse: ContactCsResponse,
    val canShowRequestRefund: Boolean,
) : BookingItem()
