/*
 * Holds everything a booking confirmation screen shows: booker, product, travel date, travellers,
 * confirmation reference, ticket and voucher types, credit state and allowed actions, plus flags
 * for description and confetti.
 */
package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.shared.TicketType
import unnamed.UrlSource2 as UrlSource

/**
 * Being a data class, equality and copy cover all nineteen properties; bookedCredit and
 * externalTicket are the only nullable ones.
 */
data class BookingConfirmationViewData(
    val imageSource: UrlSource,
    val bookerName: String,
    val bookerEmail: String,
    val productName: String,
    val destinationName: String,
    val tourGradeName: String,
    val travelDateString: String,
    val travellersSummary: List<String>,
    val confirmationRef: ConfirmationBookingRef,
    val isPendingConfirmation: Boolean,
    val ticketType: TicketType,
    val voucherType: TicketType,
    val requiresEmailRedemption: Boolean,
    val bookedCredit: BookedCreditInfo?,
    val creditsLoading: Boolean,
    val allowedActions: BookingAllowedActions,
    val externalTicket: ExternalTicket?,
    val showDescription: Boolean,
    val showConfetti: Boolean,
)
