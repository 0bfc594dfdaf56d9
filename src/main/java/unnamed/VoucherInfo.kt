package unnamed

/**
 * Represents the voucher information.
 */
data class VoucherInfo(
	val voucherType: TicketType2
)
