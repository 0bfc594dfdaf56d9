/*
 * Vouchers section that carries the booking vouchers view data it overrides.
 */
package unnamed

data class ContactTourOperator(override val data: BookingVouchersViewData) : VouchersSection()
