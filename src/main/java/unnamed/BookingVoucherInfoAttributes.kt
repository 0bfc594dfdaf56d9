/*
 * Holds a booking's voucher details as an immutable AmendmentAttributes value whose equality, hash
 * and text form all cover the same six fields.
 */
package unnamed

import java.util.ArrayList

class BookingVoucherInfoAttributes(
    val voucherType: TicketType2,
    val voucherCode: String?,
    val exchangePoint: ExchangePoint,
    val redemptionLocations: List<RedemptionLocation>,
    val redemptionInstructions: List<TextValue>,
    val vouchers: List<Voucher>,
) : AmendmentAttributes {

    /**
     * Equal only to another instance whose six fields all match. The lists compare element by
     * element in order, and a null voucherCode matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BookingVoucherInfoAttributes) {
                val that = other

                if (voucherType == that.voucherType && voucherCode == that.voucherCode && exchangePoint == that.exchangePoint && redemptionLocations == that.redemptionLocations && redemptionInstructions == that.redemptionInstructions && vouchers == that.vouchers) {
                    return true
                }
            }

            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field. A null voucherCode
        // adds 0, and the two middle lists go through PayloadUtils.hashMixList.
        var i = voucherType.hashCode() * 31
        i = (i + (voucherCode?.hashCode() ?: 0)) * 31
        i = (exchangePoint.hashCode() + i) * 31
        i = PayloadUtils.hashMixList(redemptionLocations, i, 31)
        i = PayloadUtils.hashMixList(redemptionInstructions, i, 31)
        return vouchers.hashCode() + i
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("BookingVoucherInfoAttributes(voucherType=").append(voucherType).append(", voucherCode=").append(voucherCode).append(", exchangePoint=").append(exchangePoint).append(", redemptionLocations=").append(redemptionLocations).append(", redemptionInstructions=").append(redemptionInstructions).append(", vouchers=")
        return MiscUtils5.appendListChar(stringBuilder, vouchers, ')').toString()
    }
}
