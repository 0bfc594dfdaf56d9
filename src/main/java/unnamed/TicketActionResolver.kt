/*
 * Chooses which ticket or voucher action, if any, a booking offers, based on its status, the
 * server's allowed actions and its external ticket. Inactive statuses give null and RESERVED gives
 * RESERVED. Any other active status depends on canShowTicketsOrVoucherCta and on whether the
 * ticket has a URL.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket

object TicketActionResolver {
    val activeStatuses = listOf(
        BookingStatus.CONFIRMED,
        BookingStatus.AMENDED,
        BookingStatus.RESERVED,
        BookingStatus.IN_PROGRESS,
        BookingStatus.COMPLETE,
        BookingStatus.PENDING_CANCELLATION,
    )

    fun resolveAction(
        status: BookingStatus,
        allowedActions: BookingAllowedActions?,
        externalTicket: ExternalTicket?,
    ): BookingAction? {
        // These two are exclusive: a ticket with a null URL sets the first, a ticket with a URL
        // sets the second, and no ticket sets neither.
        val hasNoTicketUrl = externalTicket != null && externalTicket.ticketUrl == null
        val hasTicketUrl = externalTicket?.ticketUrl != null

        if (status !in activeStatuses) {
            return null
        }

        if (status == BookingStatus.RESERVED) {
            return BookingAction.RESERVED
        }

        if (allowedActions?.canShowTicketsOrVoucherCta == true) {
            // A ticket without a URL gives GET_TICKETS whatever the other flags say.
            if (hasNoTicketUrl) {
                return BookingAction.GET_TICKETS
            }

            if (hasTicketUrl) {
                if (allowedActions.canGetTickets || allowedActions.canGetVoucher) {
                    return BookingAction.GET_TICKETS
                }

                if (allowedActions.canViewTickets || allowedActions.canViewVoucher) {
                    return BookingAction.VIEW_TICKETS
                }

                if (allowedActions.canPrintTickets || allowedActions.canPrintVoucher) {
                    return BookingAction.PRINT_TICKETS
                }

                return null
            }

            // With no external ticket, flags are tried in this priority; for example,
            // canViewTickets and canPrintVoucher both true gives VIEW_TICKETS.
            if (allowedActions.canGetTickets) return BookingAction.GET_TICKETS
            if (allowedActions.canGetVoucher) return BookingAction.GET_VOUCHER
            if (allowedActions.canViewTickets) return BookingAction.VIEW_TICKETS
            if (allowedActions.canViewVoucher) return BookingAction.VIEW_VOUCHER
            if (allowedActions.canPrintTickets) return BookingAction.PRINT_TICKETS
            if (allowedActions.canPrintVoucher) return BookingAction.PRINT_VOUCHER
        }

        return null
    }
}
