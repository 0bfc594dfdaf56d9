/*
 * Tests BookingDetailMapper.create, which builds the booking-details item from a DetailedBooking,
 * a ContactCsResponse, an optional BookedCreditInfo and a fourth nullable argument. The item
 * copies product name, description and booking time from the booking and holds the very support
 * response and credit passed in. canShowRequestRefund is true for a COMPLETE booking whose
 * allowedActions.canCreateRefundRequest is set; it is false for a CONFIRMED booking and for a
 * COMPLETE one without that flag. The booking() helper fixes every other field, so only the status
 * and the refund flag vary between cases.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.Booker
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicyType
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.Supplier
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.shared.TicketType
import java.time.OffsetDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Booking details: the screen's item is the loaded booking plus its support numbers and credit; a refund is offered for completed bookings only. */
class BookingDetailMapperTest {

    /**
     * Kept in a field so the test can check that the item carries this same booking time.
     */
    private val booked = OffsetDateTime.parse("2026-11-02T08:15:00+01:00")

    /**
     * Only status and canCreateRefundRequest vary. canContactTourOperator and canViewTickets are
     * true, every other allowed action is false, and the optional parts are null or empty.
     */
    private fun booking(status: BookingStatus, canRefund: Boolean) = DetailedBooking(
        id = "BR-991", travelInfo = BookingTravelInfo(OffsetDateTime.parse("2026-12-24T09:00:00+01:00"), ZoneId.of("Europe/Rome"),
            null, null, null, emptyList(), emptyList(), false, false, false, false, null),
        travellersSummary = emptyList(), productCode = "5678P12", productName = "Colosseum tour", productDescription = "Skip the line",
        productLocation = null, productPhoto = Media.Photo(null, emptyList()), productPhoneNumber = null, tourGradeName = "Morning",
        tourLanguage = null, status = status, beforeYouGoDisclaimers = emptyList(), ticketCodes = listOf("T1"),
        requiresEmailRedemption = false, inclusions = emptyList(), exclusions = emptyList(), externalTicket = null,
        allowedActions = BookingAllowedActions(canCancelBooking = false, canChangeCard = false, canCreateRefundRequest = canRefund,
            canContactTourOperator = true, canGetTickets = false, canGetVoucher = false, canViewTickets = true, canViewVoucher = false,
            canPrintTickets = false, canPrintVoucher = false, canChangeDate = false, canUpdateTravelers = false,
            canChangeTourOption = false, canEditBooking = false, canEditBookingInformation = false, canPayNow = false,
            canShareWithTravelCompanions = false),
        itinerary = null, itineraryId = "IT-7", fullPrice = Money(120.0, "EUR"), discountedPrice = Money(99.0, "EUR"),
        travellers = emptyList(), booker = Booker("Ada", "Lovelace", "ada@example.com"), bookingDateTime = booked,
        destinationId = "d511", destinationName = "Rome", destinationPhotoSize = null,
        productCancellationPolicy = ProductCancellationPolicy(true, emptyList(), "STANDARD", "Free cancellation"),
        supplier = Supplier("S1", "Rome Tours"), departurePoint = null, ticketType = TicketType.MOBILE_ONLY,
        voucherType = TicketType.PAPER, voucherCode = null,
        cancellationPolicy = CancellationPolicy("Free until a day before", null, null, CancellationPolicyType.STANDARD),
        hasSubmittedReview = false, review = null, enhancedSafetyMeasures = null, shelves = null, reviewEligibility = null,
        sharingInfo = null)

    @Test
    fun aCompletedBookingBecomesTheDetailItemWithItsSupportAndCredit() {
        val support = ContactCsResponse(emptyList())
        val credit = BookedCreditInfo(eligibleForIssuance = true, issuedCredit = null)

        // The fourth argument is null here, and the item's paymentDetails comes out null.
        val item = BookingDetailMapper.create(booking(BookingStatus.COMPLETE, canRefund = true), support, credit, null)

        assertEquals("Colosseum tour", item.productName)
        assertEquals("Skip the line", item.productDescription)
        assertEquals(booked, item.bookingDateTime)
        // assertSame: the item holds the same support and credit instances that were passed in.
        assertSame(support, item.contactCsResponse)
        assertSame(credit, item.bookedCredit)
        assertNull(item.paymentDetails)
        // A COMPLETE status together with canCreateRefundRequest = true is the case that offers a
        // refund.
        assertTrue(item.canShowRequestRefund)
    }

    @Test
    fun noRefundIsOfferedUnlessTheBookingIsCompleteAndAllowsIt() {
        val support = ContactCsResponse(emptyList())
        // CONFIRMED blocks the refund even though the booking's allowed actions permit it.
        assertFalse(BookingDetailMapper.create(booking(BookingStatus.CONFIRMED, canRefund = true), support, null, null).canShowRequestRefund)
        // COMPLETE alone is not enough either: without canCreateRefundRequest no refund is
        // offered. Credit is null in both calls.
        assertFalse(BookingDetailMapper.create(booking(BookingStatus.COMPLETE, canRefund = false), support, null, null).canShowRequestRefund)
    }
}
