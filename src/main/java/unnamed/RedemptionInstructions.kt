/*
 * Presents booking voucher view data as a vouchers section with value-based equality.
 */
package unnamed

data class RedemptionInstructions(
    override val data: BookingVouchersViewData,
): VouchersSection()
