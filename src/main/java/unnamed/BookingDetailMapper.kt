/*
 * Builds a DetailedBookingItem from a booking DTO plus separately fetched customer service, credit
 * and payment data. Nearly every field is read from the DTO into a local and passed by name to the
 * item, with no conversion, defaulting or validation. The only computed value is whether a refund
 * request can be shown. The three extra inputs are passed through unchanged, and the nullable
 * credit and payment values stay null when absent.
 */
package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails

object BookingDetailMapper {
    /**
     * creditInfo and paymentDetailsData may be null and are handed to bookedCredit and
     * paymentDetails as they are; contactCsResponse is non-null and goes straight to the item.
     */
    fun create(
        booking: DetailedBooking,
        contactCsResponse: ContactCsResponse,
        creditInfo: BookedCreditInfo?,
        paymentDetailsData: PaymentDetails?
    ): DetailedBookingItem {
        // Each local is a one-to-one read of the DTO and is not changed before being passed on, so
        // each item field equals the DTO field of the same or renamed name.
        val id = booking.id
        val tourGradeName = booking.tourGradeName
        val travelInfo = booking.travelInfo
        val tourLanguage = booking.tourLanguage
        // The status is copied to the item and also tested again, through booking.status, when
        // showRequestRefund is computed.
        val bookingStatus = booking.status
        val requiresEmailRedemption = booking.requiresEmailRedemption
        val inclusions = booking.inclusions
        val exclusions = booking.exclusions
        val externalTicket = booking.externalTicket
        val productCode = booking.productCode
        // Several locals are renamed (the item takes the DTO names back). productName becomes productTitle, productDescription becomes
        // productShortDescription, productPhoneNumber becomes productPhoneNumber via phoneNumber,
        // and booker becomes bookerPrimaryContactDetails.
        val productTitle = booking.productName
        val productShortDescription = booking.productDescription
        val productLocation = booking.productLocation
        val productPhoto = booking.productPhoto
        val phoneNumber = booking.productPhoneNumber
        val ticketCodes = booking.ticketCodes
        val bookerPrimaryContactDetails = booking.booker
        val productCancellationPolicy = booking.productCancellationPolicy
        val cancellationPolicy = booking.cancellationPolicy
        val supplier = booking.supplier
        // bookingDateTime is held as bookingDate here and passed back as bookingDateTime.
        val bookingDate = booking.bookingDateTime
        val ticketType = booking.ticketType
        val travellers = booking.travellers
        val enhancedSafetyMeasures = booking.enhancedSafetyMeasures
        val reviewEligibility = booking.reviewEligibility
        val review = booking.review
        // allowedActions is copied whole and also supplies canCreateRefundRequest below.
        val allowedActions = booking.allowedActions
        val departurePoint = booking.departurePoint
        val voucherCode = booking.voucherCode
        val voucherType = booking.voucherType
        val voucherRedemptionPoints = booking.voucherRedemptionPoints
        val voucherRedemptionInstructions = booking.voucherRedemptionInstructions
        val itineraryId = booking.itineraryId
        // fullPrice and discountedPrice go to the item under the same names.
        val fullPrice = booking.fullPrice
        val discountedPrice = booking.discountedPrice
        val travellersSummary = booking.travellersSummary
        val destinationId = booking.destinationId
        val destinationName = booking.destinationName
        val destinationPhotoSize = booking.destinationPhotoSize
        val beforeYouGoDisclaimers = booking.beforeYouGoDisclaimers
        val hasSubmittedReview = booking.hasSubmittedReview
        // isNonRefundable is copied on its own and plays no part in the refund request flag.
        val isNonRefundable = booking.isNonRefundable
        // Both conditions must hold. A COMPLETE booking whose allowed actions permit a refund
        // request gives true. A COMPLETE booking without that permission, or any other status with
        // it, gives false.
        val showRequestRefund =
            booking.status == BookingStatus.COMPLETE && booking.allowedActions.canCreateRefundRequest
        val sharingInfo = booking.sharingInfo
        val itinerary = booking.itinerary
        // Named arguments fill the item in a different order from the locals, so position carries
        // no meaning. Adding a field needs a local above and a matching named argument here.
        return DetailedBookingItem(
            id = id,
            tourGradeName = tourGradeName,
            travelInfo = travelInfo,
            tourLanguage = tourLanguage,
            status = bookingStatus,
            requiresEmailRedemption = requiresEmailRedemption,
            inclusions = inclusions,
            exclusions = exclusions,
            externalTicket = externalTicket,
            productCode = productCode,
            productName = productTitle,
            productDescription = productShortDescription,
            productLocation = productLocation,
            productPhoto = productPhoto,
            productPhoneNumber = phoneNumber,
            ticketCodes = ticketCodes,
            travellersSummary = travellersSummary,
            beforeYouGoDisclaimers = beforeYouGoDisclaimers,
            allowedActions = allowedActions,
            itinerary = itinerary,
            booker = bookerPrimaryContactDetails,
            sharingInfo = sharingInfo,
            bookedCredit = creditInfo,
            voucherCode = voucherCode,
            voucherType = voucherType,
            voucherRedemptionPoints = voucherRedemptionPoints,
            voucherRedemptionInstructions = voucherRedemptionInstructions,
            itineraryId = itineraryId,
            fullPrice = fullPrice,
            discountedPrice = discountedPrice,
            paymentDetails = paymentDetailsData,
            travellers = travellers,
            bookingDateTime = bookingDate,
            destinationId = destinationId,
            destinationName = destinationName,
            destinationPhotoSize = destinationPhotoSize,
            supplier = supplier,
            departurePoint = departurePoint,
            ticketType = ticketType,
            productCancellationPolicy = productCancellationPolicy,
            cancellationPolicy = cancellationPolicy,
            hasSubmittedReview = hasSubmittedReview,
            review = review,
            isNonRefundable = isNonRefundable,
            enhancedSafetyMeasures = enhancedSafetyMeasures,
            reviewEligibility = reviewEligibility,
            contactCsResponse = contactCsResponse,
            canShowRequestRefund = showRequestRefund
        )
    }
}
