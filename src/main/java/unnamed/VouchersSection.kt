package unnamed

/**
 * One section of the booking vouchers screen (the voucher cards, redemption instructions, the
 * tour operator contact, the expandable how-to items), each over the screen's voucher data;
 * BookingTicketsEpoxyController builds the models of each.
 */
sealed class VouchersSection {
    internal abstract val data: BookingVouchersViewData
}
