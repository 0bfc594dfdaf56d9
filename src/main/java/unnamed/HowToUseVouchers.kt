/*
 * Declares a vouchers list item holding data and an expanded flag.
 */
package unnamed

data class HowToUseVouchers(
    val isExpanded: Boolean = false,
    val data: BookingVouchersViewData,
) : BookingVouchersItem()
