package unnamed

/** A voucher's type, code, exchange point, redemption locations and instructions, as VoucherDataAdapter reads and writes them. */
data class VoucherData(
    val voucherType: TicketType2,
    val voucherCode: String?,
    val exchangePoint: ExchangePoint,
    val redemptionLocations: List<RedemptionLocation>,
    val redemptionInstructions: List<TextData>,
)
