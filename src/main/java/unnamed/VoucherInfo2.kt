/*
 * Describes one voucher (its ticket type, optional code, exchange point, and redemption locations
 * and instructions) as a value compared on all five fields, and declares the instruction type and
 * alias names used to fill its two lists.
 */
package unnamed

class VoucherInfo2(
    val voucherType: TicketType2,
    val voucherCode: String?,
    val exchangePoint: ExchangePoint,
    val redemptionLocations: ArrayList<RedemptionLocation>,
    val redemptionInstructions: ArrayList<RedemptionInstruction>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is VoucherInfo2 && voucherType == other.voucherType && voucherCode == other.voucherCode && exchangePoint == other.exchangePoint && redemptionLocations == other.redemptionLocations && redemptionInstructions == other.redemptionInstructions
    }

    override fun hashCode(): Int {
        // The seed passed to hashMixList is built inside out: voucherType * 31 plus the code's
        // hash (0 when null), times 31, plus exchangePoint, times 31. For type hash 1, no code and
        // exchange point hash 2 this gives (2 + 31 * 31) * 31 = 29853. The instructions' hash is
        // then added to the result of hashMixList.
        return PayloadUtils.hashMixList(redemptionLocations, (exchangePoint.hashCode() + ((voucherType.hashCode() * 31) + (voucherCode?.hashCode() ?: 0)) * 31) * 31, 31) + redemptionInstructions.hashCode()
    }

    override fun toString(): String {
        return MiscUtils5.appendListChar(StringBuilder("VoucherInfo(voucherType=").append(this.voucherType).append(", voucherCode=").append(this.voucherCode).append(", exchangePoint=").append(this.exchangePoint).append(", redemptionLocations=").append(this.redemptionLocations).append(", redemptionInstructions="), this.redemptionInstructions, ')')
    }
}

/** RedemptionVoucherAdapter's name for a redemption location: redemptionLocations { __typename ...ProductLocationAttributes }. */
typealias RedemptionVoucherRedemptionLocation2 = RedemptionLocation

/** One redemption instruction of a voucher: redemptionInstructions { text }. */
data class RedemptionInstruction(val text: String?)

/** RedemptionVoucherAdapter's name for a redemption instruction. */
typealias RedemptionVoucherRedemptionInstruction2 = RedemptionInstruction
