package unnamed

/**
 * A voucher card of the booking tickets screen (VtrBookingTicketVoucherCard.setData), beside the
 * ticket card TicketItem: the product and tour grade as title and subtitle, the barcode reader with
 * the owner and the travellers' age groups, the date and time, the download button, and the voucher,
 * booking reference and confirmation numbers. BookingTicketsEpoxyController builds it from Voucher2.
 */
data class VoucherItem(
    val voucherId: String,
    val title: String,
    val subtitle: String?,
    val reader: ReaderErrors?,
    val ownerName: String,
    val ownerData: String,
    override val date: String,
    override val time: String?,
    val ctaList: List<CtaItemData>,
    val voucherNumber: String?,
    val ticketNumber: String,
    val orderNumber: String,
) : TicketCardItem() {
    override val type: ReaderErrors? get() = reader
    override val owner: CharSequence get() = ownerName
    override val info: CharSequence get() = ownerData
    override val ctaItems: ArrayList<CtaItemData> get() = ArrayList(ctaList)

    /** The card's header shows the booking reference and the confirmation number. */
    val bookingRefNumber: String get() = ticketNumber
    val confirmationNumber: String get() = orderNumber
}
