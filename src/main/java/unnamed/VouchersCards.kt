/*
 * Wraps booking voucher view data as one VouchersSection case.
 */
package unnamed

data class VouchersCards(
    override val data: BookingVouchersViewData,
) : VouchersSection()
