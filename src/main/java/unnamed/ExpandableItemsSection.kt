/*
 * A vouchers section holding view data, usage instructions and redeem-instructions expand state.
 */
package unnamed

data class ExpandableItemsSection(
    override val data: BookingVouchersViewData,
    val howToUseVouchers: HowToUseVouchers,
    val redeemInstructions: ExpandableState
) : VouchersSection()
