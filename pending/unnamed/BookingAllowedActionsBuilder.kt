package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.shared.TicketType

/**
 * Every null attribute becomes false. The eight download and get flags instead require
 * canContactTourOperator to be non-null, whatever its value. For GAD users, the voucher download
 * applies when ticketType is known and voucherType is UNKNOWN, and the ticket download applies
 * whenever voucherType is known. For other users, MOBILE_ONLY maps to the download flags and PAPER
 * to the get flags. The ticketType-based flags apply only while voucherType is UNKNOWN.
 */
fun buildAllowedActions(
    bookingActions: BookingAllowedActionsAttributes,
    ticketType: TicketType,
    voucherType: TicketType,
    isGadUser: Boolean,
) = BookingAllowedActions(
    canCancelBooking = bookingActions.canCancelBooking ?: false,
    canChangeCard = bookingActions.canChangeCard ?: false,
    canCreateCancellationRequest = bookingActions.canCreateRefundRequest ?: false,
    canGetTicket = bookingActions.canGetTickets ?: false,
    canContactOperator = bookingActions.canContactTourOperator ?: false,
    canDownloadVoucher = bookingActions.canContactTourOperator != null && isGadUser && ticketType != TicketType.UNKNOWN && voucherType == TicketType.UNKNOWN,
    canDownloadTicket = bookingActions.canContactTourOperator != null && isGadUser && voucherType != TicketType.UNKNOWN,
    canDownloadVoucherPurchasedAnonymous = bookingActions.canContactTourOperator != null && !isGadUser && ticketType == TicketType.MOBILE_ONLY && voucherType == TicketType.UNKNOWN,
    canDownloadTicketPurchasedAnonymous = bookingActions.canContactTourOperator != null && !isGadUser && voucherType == TicketType.MOBILE_ONLY,
    canGetTicketPurchasedAnonymous = bookingActions.canContactTourOperator != null && !isGadUser && ticketType == TicketType.PAPER && voucherType == TicketType.UNKNOWN,
    canGetVoucherPurchasedAnonymous = bookingActions.canContactTourOperator != null && !isGadUser && voucherType == TicketType.PAPER,
    canEditBookingDate = bookingActions.canEditBooking ?: false,
    canChangeDate = bookingActions.canChangeDate ?: false,
    canUpdateTravelers = bookingActions.canUpdateTravelers ?: false,
    canChangeTourOption = bookingActions.canChangeTourOption ?: false,
    canEditBookingInformation = bookingActions.canEditBookingInformation ?: false,
    canPayNow = bookingActions.canPayNow ?: false,
    canShareWithTravelCompanions = bookingActions.canShareWithTravelCompanions ?: false,
)
