package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R

/**
 * A call to action of the booking screens (confirmation, booking list card, takeover, tickets, ticket
 * and departure details, booking details): its label and its icon. The booking screens name it
 * BookingCtaType as well (typealias below): one set of constants, as the shared helpers show
 * (toBookingAction/mapToTicketAction and the departure Triple lists take either name).
 *
 * The order is meaningful: the booking details map ordinals 6-9 to the change-card, pay-now,
 * write-review and view-review buttons and style 7 as commerce, 8, 9 and 12 as secondary; the
 * confirmation sorts its CTAs by this order (ticket action, view booking, add to calendar, find more).
 * Ordinals 10-12 (SELECT_PICKUP_POINT, RESERVED, WRITE_REVIEW) and the order after them are not
 * shown by the code (guess). The icons follow the booking screens' own rows for the same action
 * (tickets, payment, manage/edit, cancel, refund, help, support, call, chat, calendar); the others
 * are a guess: reviews, view booking, find more/explore, terms, downloads, pickup and departure
 * points and details, redemption locations, directions, email, credits and WhatsApp.
 */
enum class BookingAction(@StringRes val textResId: Int, val icon: Icon) {
    GET_TICKETS(R.string.velvizo_bookings_cta_get_tickets, Icon.TICKET),
    GET_VOUCHER(R.string.velvizo_bookings_cta_get_voucher, Icon.TICKET),
    VIEW_TICKETS(R.string.velvizo_bookings_cta_view_tickets, Icon.TICKET),
    VIEW_VOUCHER(R.string.velvizo_bookings_cta_view_voucher, Icon.TICKET),
    PRINT_TICKETS(R.string.velvizo_bookings_cta_print_tickets, Icon.TICKET),
    PRINT_VOUCHER(R.string.velvizo_bookings_cta_print_voucher, Icon.TICKET),
    PAYMENT_FAILED(R.string.velvizo_native_bookings_edit_changeCardCTA, Icon.CREDIT_CARD),
    RNPL_PAY_NOW(R.string.velvizo_native_booking_payment_pay_now_title, Icon.CREDIT_CARD),
    WRITE_A_REVIEW(R.string.booking_review_prompt_cta, Icon.PENCIL),
    VIEW_REVIEW(R.string.velvizo_bookings_cta_view_review, Icon.STAR_OUTLINE),
    SELECT_PICKUP_POINT(R.string.velvizo_native_booking_logistics_select_pickup_title, Icon.LOCATION),

    /** A reserved (reserve now, pay later) booking: its ticket action is paying. */
    RESERVED(R.string.velvizo_native_booking_payment_pay_now_title, Icon.CREDIT_CARD),
    WRITE_REVIEW(R.string.booking_review_prompt_cta, Icon.PENCIL),
    VIEW_BOOKING(R.string.velvizo_bookings_cta_view_booking, Icon.TICKETS),
    ADD_TO_CALENDAR(R.string.velvizo_bookings_cta_add_to_calendar, Icon.CALENDAR),

    /** Its text takes the destination name. */
    FIND_MORE_TTD(R.string.velvizo_native_bookings_find_other_things_to_do, Icon.SEARCH),
    TERMS_AND_CONDITIONS(R.string.velvizo_bookings_cta_terms_and_conditions, Icon.INFO),
    DOWNLOAD_VOUCHER(R.string.velvizo_bookings_ticket_detail_voucher_get_pdf_button, Icon.ARROW_DOWN),
    DOWNLOAD_TICKET_PDF(R.string.velvizo_bookings_cta_download_ticket_pdf, Icon.ARROW_DOWN),
    REQUEST_REFUND(R.string.velvizo_bookings_cta_request_refund, Icon.DOLLAR),
    CANCEL_BOOKING(R.string.velvizo_native_bookings_mmbHub_cancelBookingCTA, Icon.STOP),
    EDIT_BOOKING(R.string.velvizo_bookings_cta_edit_booking, Icon.PENCIL),
    MANAGE_MY_BOOKING(R.string.velvizo_native_bookings_manageMyBookingCTA, Icon.PENCIL),
    PICKUP_DEPARTURE(R.string.velvizo_bookings_cta_pickupDeparture, Icon.PICKUP_MAN),
    DEPARTURE_DETAILS(R.string.velvizo_native_bookings_departure_details_title, Icon.LOCATION),
    CHOOSE_DEPARTURE_POINT(R.string.velvizo_bookings_cta_choose_departure_point, Icon.LOCATION),
    EMAIL_TICKET(R.string.velvizo_bookings_cta_email_ticket, Icon.MAIL),
    SEE_ALL_REDEMPTION_LOCATIONS(R.string.velvizo_bookings_cta_see_all_redemption_locations, Icon.LOCATION),
    CONTACT_SUPPORT(R.string.velvizo_native_contact_cs_velvizo_support, Icon.HEADPHONES),
    CONTACT_CS_VIA_PHONE(R.string.velvizo_native_contact_cs_call_via_phone, Icon.TELEPHONE),
    CONTACT_TOUR_OPERATOR(R.string.orion_ticket_contact_tour_operator, Icon.CHAT_BUBBLES),
    VIEW_MY_CREDITS(R.string.booking_credits_view_cta, Icon.MONEY),
    GET_DIRECTIONS(R.string.velvizo_get_directions_title, Icon.MAP),
    HELP(R.string.velvizo_booking_details_help_center_title, Icon.QUESTION),
    SEE_DEPARTURE_AND_RETURN_DETAILS(R.string.velvizo_bookings_cta_see_departure_and_return_details, Icon.LOCATION),
    TICKET_DETAILS(R.string.velvizo_bookings_cta_ticket_details, Icon.TICKET),
    CONTACT_CS_VIA_SALESFORCE(R.string.velvizo_native_contact_cs_chat_now, Icon.CHAT),
    CONTACT_CS_VIA_WHATSAPP(R.string.velvizo_bookings_cta_contact_via_whatsapp, Icon.WHATSAPP),

    /** Its text takes the destination name. */
    EXPLORE(R.string.velvizo_native_bookings_explore, Icon.SEARCH),
    ;

    companion object {
        /**
         * The contact CTAs of the booking list card: the tour operator when the booking allows it,
         * a phone call when support numbers exist and phone support is on, and WhatsApp when it is
         * enabled and has a number.
         */
        fun minorCtaTypes(
            canContactTourOperator: Boolean,
            hasPhoneNumbers: Boolean,
            showWhatsApp: Boolean,
            isPhoneSupportEnabled: Boolean,
        ): List<BookingAction> = listOfNotNull(
            CONTACT_TOUR_OPERATOR.takeIf { canContactTourOperator },
            CONTACT_CS_VIA_PHONE.takeIf { hasPhoneNumbers && isPhoneSupportEnabled },
            CONTACT_CS_VIA_WHATSAPP.takeIf { showWhatsApp },
        )

        /**
         * The contact CTAs of the takeover and the departure details: the tour operator when the
         * booking allows it, a phone call when support numbers exist and calling is possible (the
         * takeover passes the device's telephony, the departure details the contact feature), and
         * the Salesforce chat when it is enabled.
         */
        fun resolve(
            canContactTourOperator: Boolean,
            hasSupportNumbers: Boolean,
            isSalesforceEnabled: Boolean,
            canCall: Boolean,
        ): List<BookingAction> = listOfNotNull(
            CONTACT_TOUR_OPERATOR.takeIf { canContactTourOperator },
            CONTACT_CS_VIA_PHONE.takeIf { hasSupportNumbers && canCall },
            CONTACT_CS_VIA_SALESFORCE.takeIf { isSalesforceEnabled },
        )
    }
}

/** The booking screens' other name for the same constants. */
typealias BookingCtaType = BookingAction
