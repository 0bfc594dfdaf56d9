package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.shared.TicketType

/**
 * Every null attribute becomes false. The eight download and get flags instead require
 * canContactTourOperator to be non-null, whatever its value. For GAD users, the voucher download
 * applies when ticketType is known and voucherType is UNKNOWN, and the ticket download applies
 * whenever voucherType is known. For other users, MOBILE_ONLY maps to the download flags and PAPER
 * to the get flags. The ticketType-based flags apply only while voucherType is UNKNOWN.
 * In BookingAllowedActions' names: the GAD flags are canGetTickets/canGetVoucher, the MOBILE_ONLY
 * ones canViewTickets/canViewVoucher, the PAPER ones canPrintTickets/canPrintVoucher (ticketType-based
 * ones the Tickets flags, voucherType-based ones the Voucher flags, in the class's order), and the
 * backend's canGetTickets is canShowTicketsOrVoucherCta, the gate of those CTAs.
 */
fun buildAllowedActions(
    bookingActions: BookingAllowedActionsAttributes,
    ticketType: TicketType,
    voucherType: TicketType,
    isGadUser: Boolean,
) = BookingAllowedActions(
    canCancelBooking = bookingActions.canCancelBooking ?: false,
    canChangeCard = bookingActions.canChangeCard ?: false,
    canCreateRefundRequest = bookingActions.canCreateRefundRequest ?: false,
    canShowTicketsOrVoucherCta = bookingActions.canGetTickets ?: false,
    canContactTourOperator = bookingActions.canContactTourOperator ?: false,
    canGetTickets = bookingActions.canContactTourOperator != null && isGadUser && ticketType != TicketType.UNKNOWN && voucherType == TicketType.UNKNOWN,
    canGetVoucher = bookingActions.canContactTourOperator != null && isGadUser && voucherType != TicketType.UNKNOWN,
    canViewTickets = bookingActions.canContactTourOperator != null && !isGadUser && ticketType == TicketType.MOBILE_ONLY && voucherType == TicketType.UNKNOWN,
    canViewVoucher = bookingActions.canContactTourOperator != null && !isGadUser && voucherType == TicketType.MOBILE_ONLY,
    canPrintTickets = bookingActions.canContactTourOperator != null && !isGadUser && ticketType == TicketType.PAPER && voucherType == TicketType.UNKNOWN,
    canPrintVoucher = bookingActions.canContactTourOperator != null && !isGadUser && voucherType == TicketType.PAPER,
    canEditBooking = bookingActions.canEditBooking ?: false,
    canChangeDate = bookingActions.canChangeDate ?: false,
    canUpdateTravelers = bookingActions.canUpdateTravelers ?: false,
    canChangeTourOption = bookingActions.canChangeTourOption ?: false,
    canEditBookingInformation = bookingActions.canEditBookingInformation ?: false,
    canPayNow = bookingActions.canPayNow ?: false,
    canShareWithTravelCompanions = bookingActions.canShareWithTravelCompanions ?: false,
)
