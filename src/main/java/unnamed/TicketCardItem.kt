package unnamed

/**
 * A card of the booking tickets screen (VtrBookingTicketVoucherCard.setData): a ticket (TicketItem) or a
 * voucher. bindTicketData reads these members of either: the barcode type with its owner and info
 * texts, the date and time, and the call-to-action items.
 */
abstract class TicketCardItem {
    abstract val type: Any?
    abstract val owner: CharSequence
    abstract val info: CharSequence
    abstract val date: CharSequence
    abstract val time: CharSequence?
    abstract val ctaItems: ArrayList<*>
}
