package unnamed

/** The view id of a ticket or voucher card's call-to-action button (CtaIcon); null for the others. */
val BookingAction.actionIcon: CtaIcon?
    get() = when (this) {
        BookingAction.TICKET_DETAILS -> CtaIcon.BTN_TICKET_DETAILS
        BookingAction.DEPARTURE_DETAILS -> CtaIcon.BTN_DEPARTURE_DETAILS
        BookingAction.DOWNLOAD_TICKET_PDF -> CtaIcon.BTN_DOWNLOAD_TICKET_PDF
        BookingAction.DOWNLOAD_VOUCHER -> CtaIcon.BTN_DOWNLOAD_VOUCHER
        else -> null
    }
