package unnamed

import java.time.LocalTime
import java.time.ZoneId

/** The booking screens' helpers called on BookingComposables: a tour time in the booking's time format (BookingUiUtils.formatTime). */
object BookingComposables {
    @JvmStatic
    fun formatLocalTime(localTime: LocalTime, startEndTimeZone: ZoneId): String =
        BookingUiUtils.formatTime(localTime, startEndTimeZone)

    /**
     * The cta tap event's CTA for a booking screen action (the confirmation, tickets and takeover
     * screens track their CTAs with it). Same-named constants map to each other; the rest
     * (chosen: not shown in the code) go to the nearest tracked CTA, and ACTIVITY when none is near.
     */
    @JvmStatic
    fun mapToTicketAction(action: BookingAction): AnalyticsCta = when (action) {
        BookingAction.GET_TICKETS, BookingAction.GET_VOUCHER, BookingAction.VIEW_TICKETS, BookingAction.VIEW_VOUCHER,
        BookingAction.PRINT_TICKETS, BookingAction.PRINT_VOUCHER, BookingAction.DOWNLOAD_VOUCHER,
        BookingAction.DOWNLOAD_TICKET_PDF, BookingAction.EMAIL_TICKET, BookingAction.TICKET_DETAILS -> AnalyticsCta.GET_PDF_VOUCHER
        BookingAction.PAYMENT_FAILED -> AnalyticsCta.CHANGE_MY_CARD
        BookingAction.RNPL_PAY_NOW, BookingAction.RESERVED -> AnalyticsCta.RNPL_PAY_NOW
        BookingAction.WRITE_A_REVIEW, BookingAction.WRITE_REVIEW, BookingAction.VIEW_REVIEW -> AnalyticsCta.LEAVE_A_REVIEW
        BookingAction.SELECT_PICKUP_POINT, BookingAction.PICKUP_DEPARTURE, BookingAction.DEPARTURE_DETAILS,
        BookingAction.CHOOSE_DEPARTURE_POINT, BookingAction.SEE_DEPARTURE_AND_RETURN_DETAILS -> AnalyticsCta.BOOKING_DETAILS_PICKUP_POINT
        BookingAction.VIEW_BOOKING, BookingAction.EDIT_BOOKING, BookingAction.MANAGE_MY_BOOKING -> AnalyticsCta.VIEW_BOOKING
        BookingAction.ADD_TO_CALENDAR -> AnalyticsCta.ADD_TO_CALENDAR
        BookingAction.FIND_MORE_TTD, BookingAction.EXPLORE -> AnalyticsCta.EXPLORE_MORE
        BookingAction.TERMS_AND_CONDITIONS -> AnalyticsCta.SHOW_MORE_INFORMATION
        BookingAction.REQUEST_REFUND -> AnalyticsCta.REQUEST_REFUND
        BookingAction.CANCEL_BOOKING -> AnalyticsCta.CANCEL_BOOKING
        BookingAction.SEE_ALL_REDEMPTION_LOCATIONS -> AnalyticsCta.VIEW_COLLECTION_POINTS_INTERACTIVE_MAP
        BookingAction.CONTACT_SUPPORT -> AnalyticsCta.BOOKING_DETAILS_SUPPORT
        BookingAction.HELP -> AnalyticsCta.BOOKING_DETAILS_HELP_CENTER
        BookingAction.CONTACT_CS_VIA_PHONE -> AnalyticsCta.CALL_VIA_PHONE
        BookingAction.CONTACT_CS_VIA_SALESFORCE, BookingAction.CONTACT_CS_VIA_WHATSAPP -> AnalyticsCta.MESSAGE_SUPPORT
        BookingAction.CONTACT_TOUR_OPERATOR -> AnalyticsCta.CONTACT_TOUR_OPERATOR
        BookingAction.VIEW_MY_CREDITS -> AnalyticsCta.VIEW_CREDITS
        BookingAction.GET_DIRECTIONS -> AnalyticsCta.MEETING_POINT
        else -> AnalyticsCta.ACTIVITY
    }
}
